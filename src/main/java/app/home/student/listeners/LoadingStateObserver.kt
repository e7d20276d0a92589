/*
 * Observer on a Boolean loading flag for the home fragment. On true it hides the footer
 * information text and calls b() on both skeletons. On false it changes nothing.
 */
package app.home.student.listeners

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.home.student.view.HomeStudentFragment

class LoadingStateObserver<T>(private val fragment: HomeStudentFragment) : Observer<T> {
    override fun onChanged(t: T) {
        if (t as Boolean) {
            fragment.textViewFooterInformation.setVisibility(View.GONE)
            // Put both skeletons into their loading state
            fragment.skeleton.b()
            fragment.skeletonRecyclerView.b()
        }
    }
}

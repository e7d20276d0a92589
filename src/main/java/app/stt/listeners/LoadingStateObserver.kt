/*
 * Reacts to a loading flag on a list fragment, showing the header only once loading is false.
 */
package app.stt.listeners

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.cyrira1.STTListFragment

class LoadingStateObserver<T>(private val fragment: STTListFragment) : Observer<T> {
    override fun onChanged(isLoading: T?) {
        // A null or non-Boolean value fails this cast.
        val loading = isLoading as Boolean
        if (loading) {
            fragment.skeletonRecyclerView.b()
        } else {
            fragment.skeletonRecyclerView.c()
            fragment.textViewHeader.visibility = View.VISIBLE
        }
    }
}

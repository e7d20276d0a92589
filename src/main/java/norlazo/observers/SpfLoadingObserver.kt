/*
 * Reacts to a loading flag: a true value hides the lecturer layout and calls b() on the skeleton
 * recycler view, and a false value changes nothing.
 */
package norlazo.observers

import app.util.view.ViewUtils
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.SPFandEvmevoListFragment

class SpfLoadingObserver<T>(private val fragment: SPFandEvmevoListFragment) : Observer<T> {
    override fun onChanged(shouldShow: T) {
        if (shouldShow as Boolean) {
            ViewUtils.setGone(fragment.lecturerLayout)
            fragment.skeletonRecyclerView.b()
        }
    }
}

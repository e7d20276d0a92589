/*
 * Forwards a loading flag to the list activity's skeleton recycler view, calling b when the flag
 * is true and c when it is false.
 */
package app.milestone.symposium.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationListActivity

class SkeletonLoadingObserver(private val activity: SymposiumDissertationListActivity) : Observer<Boolean> {
    override fun onChanged(activate: Boolean) {
        if (activate) {
            activity.skeletonRecyclerView.b()
        } else {
            activity.skeletonRecyclerView.c()
        }
    }
}

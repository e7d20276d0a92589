/*
 * Toggles the reviewer list activity's skeleton placeholder and its loading view in opposite
 * directions from a Boolean LiveData value.
 */
package app.milestone.valdaria.bindings.qc

import androidx.lifecycle.Observer
import app.util.view.ViewUtils
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCListActivity

class LoadingSkeletonObserver(val activity: SPQCListActivity) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        // Only a true value shows the skeleton recycler view; false hides it.
        if(loading) {
            ViewUtils.setGone(activity.loadingView)
            activity.skeletonRecyclerView.show()
        } else {
            ViewUtils.setVisible(activity.loadingView)
            activity.skeletonRecyclerView.hide()
        }
    }
}

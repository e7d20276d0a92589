/*
 * Shows either the reviewer list or an empty message each time the LiveData emits. A null or empty
 * list shows the empty text and hides the recycler view. Otherwise the adapter's backing list is
 * replaced and the recycler view is shown.
 */
package app.milestone.valdaria.bindings.qc

import android.view.View
import androidx.lifecycle.Observer
import app.util.view.ViewUtils
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCListModel
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCListActivity

class ReviewerListObserver(val activity: SPQCListActivity) : Observer<List<SPQCListModel>?> {

    override fun onChanged(reviewers: List<SPQCListModel>?) {
        if (reviewers.isNullOrEmpty()) {
            activity.textViewEmpty.visibility = View.VISIBLE
            activity.recyclerView.visibility = View.GONE
            ViewUtils.setGone(activity.loadingView)
        } else {
            // Clearing before addAll replaces the old rows instead of appending to them, and
            // notifyDataSetChanged redraws all of them.
            activity.adapter.spqcs.clear()
            activity.adapter.spqcs.addAll(reviewers)
            activity.adapter.notifyDataSetChanged()
            activity.textViewEmpty.visibility = View.GONE
            activity.recyclerView.visibility = View.VISIBLE
            ViewUtils.setVisible(activity.loadingView)
        }
    }
}

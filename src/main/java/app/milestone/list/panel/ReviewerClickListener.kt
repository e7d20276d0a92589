/*
 * Forwards a row tap to the owning adapter's onItemClick, read at tap time, so a null callback
 * makes the tap do nothing.
 */
package app.milestone.list.panel

import android.view.View
import app.milestone.list.panel.ReviewerAdapter.ReviewerViewHolder
import cyrivan.itdivision.features.student.milestone.model.Reviewer

class ReviewerClickListener(
    private val viewHolder: ReviewerViewHolder,
    private val reviewer: Reviewer
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.adapter.onItemClick?.invoke(reviewer)
    }
}

/*
 * Passes the tapped row's reviewer to the adapter's onItemClick, which is read at tap time, so a
 * null callback ignores the tap.
 */
package app.milestone.adapter.reviewer

import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Reviewer

class ReviewerClickListener(
    val holder: ReviewerAdapter.ReviewerViewHolder,
    val reviewer: Reviewer

) : View.OnClickListener{

    override fun onClick(v: View?) {
        holder.adapter.onItemClick?.invoke(reviewer)
    }

}

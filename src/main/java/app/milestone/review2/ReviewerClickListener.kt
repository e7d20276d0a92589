/*
 * Passes the bound Reviewer to the adapter's onItemClick when its row is tapped, and does nothing
 * if no callback is set.
 */
package app.milestone.review2

import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Reviewer

class ReviewerClickListener(private val holder: ReviewerAdapter.ReviewerViewHolder, private val reviewer: Reviewer): View.OnClickListener{
    override fun onClick(view: View) {
        holder.adapter.onItemClick?.invoke(reviewer)
    }
}

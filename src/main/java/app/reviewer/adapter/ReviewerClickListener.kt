/*
 * Forwards a row tap to the adapter's itemClickListener with the bound Reviewer, looking the
 * callback up only when the tap happens.
 */
package app.reviewer.adapter

import android.view.View
import app.reviewer.adapter.ReviewerAdapter.ReviewerViewHolder
import cyrivan.itdivision.features.lecturer.reviewer.model.Reviewer

class ReviewerClickListener(
    private val holder: ReviewerViewHolder, private val reviewer: Reviewer
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.adapter.itemClickListener?.invoke(reviewer)
    }
}

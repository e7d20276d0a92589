/*
 * Hands the tapped row's Reviewer to the adapter's onReviewerSelected callback, and does nothing
 * when no callback is set.
 */
package app.milestone.review

import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Reviewer

class ReviewerClickListener(
    private val holder: ReviewerRoleAdapter.ReviewerViewHolder,
    private val reviewer: Reviewer
) : View.OnClickListener {
    override fun onClick(v: View?) {
      holder
          .adapter
          .onReviewerSelected
          ?.invoke(reviewer)
    }
}

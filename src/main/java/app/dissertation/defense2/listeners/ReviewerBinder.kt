/*
 * Fills the QC detail activity's reviewer panel from one reviewer, then swaps the lecturer list
 * out for that panel. The name and notes fall back through ViewUtils.orDash. An attachment becomes
 * an underlined file name whose tap starts its download, and a missing attachment shows a fixed
 * label instead. Setting isDetailShown lets DetailToggleClickListener return to the list.
 */
package app.dissertation.defense2.listeners

import app.util.view.ViewUtils
import cyrivan.itdivision.features.student.milestone.model.Reviewer
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCDetailActivity

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View


class ReviewerBinder(private val activity: STBQCDetailActivity) : (Reviewer) -> Unit {
    override fun invoke(reviewer: Reviewer) {
        if (reviewer.isCurrentLecturer) {
            // The current lecturer's own review gets a second line marking it as theirs.
            activity.textViewReviewerName.text = "${ViewUtils.orDash(reviewer.lecturer?.fullname)}\n(You)"
        } else {
            activity.textViewReviewerName.text = ViewUtils.orDash(reviewer.lecturer?.fullname)
        }
        activity.textViewNote.text = ViewUtils.orDash(reviewer.notes)
        if (reviewer.attachment != null) {
            val content = SpannableString(reviewer.attachment?.filename)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            activity.textViewFileName.text = content
            activity.textViewFileName.setOnClickListener(ReviewerAttachmentClickListener(activity, reviewer))
        } else {
            activity.textViewFileName.text = "No Attachment"
            activity.textViewFileName.isClickable = false
        }
        activity.isDetailShown = true
        activity.constraintLayoutListLecturer.visibility = View.GONE
        activity.constraintLayoutDetailInformation.visibility = View.VISIBLE
    }
}

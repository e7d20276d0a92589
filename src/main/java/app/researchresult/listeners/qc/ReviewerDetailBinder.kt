/*
 * Fills the reviewer detail panel of SHPQCDetailActivity from one Reviewer, called as a function,
 * then swaps the lecturer list for the detail panel. An attachment's filename is shown underlined
 * and wired to AttachmentDownloadClickListener; without an attachment, a fixed label is shown
 * instead.
 */
package app.researchresult.listeners.qc

import app.util.view.ViewUtils
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Reviewer
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCDetailActivity

class ReviewerDetailBinder(private val activity: SHPQCDetailActivity) :
    (Reviewer) -> Unit {

    override fun invoke(reviewer: Reviewer) {
        activity.textViewReviewerName.text = ViewUtils.orDash(reviewer.lecturer?.fullname)
        activity.textViewNote.text = ViewUtils.orDash(reviewer.notes)

        if (reviewer.attachment != null) {
            val content = SpannableString(reviewer.attachment?.filename)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            activity.textViewFileName.text = content
            activity.textViewFileName.setOnClickListener(
                AttachmentDownloadClickListener(
                    activity,
                    reviewer
                )
            )
        } else {
            activity.textViewFileName.text = "No Attachment"
            activity.textViewFileName.isClickable = false
        }

        // With this flag set, the next DetailToggleClickListener click hides the detail and shows
        // the list again instead of finishing the activity.
        activity.isDetailVisible = true
        activity.constraintLayoutListLecturer.visibility = View.GONE
        activity.constraintLayoutDetailInformation.visibility = View.VISIBLE
    }

}

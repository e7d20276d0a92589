/*
 * Fills the reviewer detail panel from one Reviewer, then switches the activity from the lecturer
 * list to that panel. It sets the formatted name, the note with a fallback, and the attachment
 * link. It also raises isShowingDetail, so the next click handled by DetailToggleClickListener
 * returns to the list instead of finishing.
 */
package app.milestone.valdaria.bindings.qc

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.util.view.ViewUtils
import cyrivan.itdivision.features.student.milestone.model.Reviewer
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCDetailActivity

class ReviewerDetailBinder(private val activity: SPQCDetailActivity) : (Reviewer) -> Unit {

    override fun invoke(spqcReviewer: Reviewer) {
        with(activity) {
            textViewReviewerName.text = ViewUtils.formatName(spqcReviewer.lecturer?.fullname)
            // Null and empty notes both show the text "No Notes".
            textViewNote.text = if(spqcReviewer.notes == null || spqcReviewer.notes?.isEmpty() == true) { "No Notes" } else spqcReviewer.notes
            if (spqcReviewer.attachment != null) {
                // The span covers the whole filename, from 0 to its length, and underlines it as a
                // link. Clicking it hands this reviewer to ReviewerAttachmentClickListener.
                val content = SpannableString(spqcReviewer.attachment?.filename)
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                textViewFileName.text = content
                textViewFileName.setOnClickListener(ReviewerAttachmentClickListener(this@with, spqcReviewer))
            } else {
                // No listener is set here; the view is only marked unclickable.
                textViewFileName.text = "No Attachment"
                textViewFileName.isClickable = false
            }
            isShowingDetail = true
            constraintLayoutListLecturer.visibility = View.GONE
            constraintLayoutDetailInformation.visibility = View.VISIBLE
        }
    }
}

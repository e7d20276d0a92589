/*
 * Fills the QC detail pane from a reviewer and swaps it in for the lecturer list, setting the flag
 * that back navigation later uses to reverse the swap.
 */
package app.stt.listeners.qc

import app.util.view.ViewUtils
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Reviewer
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCDetailActivity

class ReviewerBindAction(private val activity: STTQCDetailActivity) : (Reviewer) -> Unit {
    override fun invoke(reviewer: Reviewer) {
        // The current lecturer's name gets a second line marking it as theirs; the name goes
        // through ViewUtils.orDash either way.
        if (reviewer.isCurrentLecturer) {
            activity.textViewReviewerName.text =
                "${ViewUtils.orDash(reviewer.lecturer?.fullname)}\n(You)"
        } else {
            activity.textViewReviewerName.text = ViewUtils.orDash(reviewer.lecturer?.fullname)
        }

        activity.textViewNote.text = ViewUtils.orDash(reviewer.notes)

        if (reviewer.attachment != null) {
            val spannableFileName = SpannableString(reviewer.attachment?.filename)
            // The underline covers the whole filename, from index 0 to its length.
            spannableFileName.setSpan(UnderlineSpan(), 0, spannableFileName.length, 0)
            activity.textViewFileName.text = spannableFileName
            // The listener keeps this reviewer, so the download uses its attachment.
            activity.textViewFileName.setOnClickListener(AttachmentDownloadClick(activity, reviewer))
        } else {
            activity.textViewFileName.text = "No Attachment"
            activity.textViewFileName.isClickable = false
        }

        activity.detailShown = true

        activity.constraintLayoutListLecturer.visibility = View.GONE
        activity.constraintLayoutDetailInformation.visibility = View.VISIBLE
    }
}

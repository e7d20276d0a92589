/*
 * Click handler that finishes the notes-and-attachment activity it holds; the clicked view is
 * ignored.
 */
package app.reviewer.ui.evmevo

import android.view.View
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMNotesAndAttachmentActivity

class AttachmentCloseListener (
    private val activity: ReviewerEvmevoStudentDRMNotesAndAttachmentActivity
    ): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

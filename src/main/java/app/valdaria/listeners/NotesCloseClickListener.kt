/*
 * Finishes the SPRESNotesAndAttachmentActivity passed in on every click of the view it is attached
 * to, closing that screen.
 */
package app.valdaria.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESNotesAndAttachmentActivity

/**
 * Listener that finishes SPRESNotesAndAttachmentActivity when clicked.
 */
class NotesCloseClickListener(
    private val activity: SPRESNotesAndAttachmentActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}

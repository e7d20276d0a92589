/*
 * Closes the notes and attachment activity when the view it is attached to is tapped.
 */
package app.dissertation.defense1.listeners

import android.view.View

import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXNotesAndAttachmentActivity

class FinishNotesClickListener(private val activity: VELVOVEXNotesAndAttachmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

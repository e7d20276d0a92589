/*
 * Closes the notes and attachment screen on click by finishing the activity it was given.
 */
package app.milestone.symposium.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationNotesAndAttachmentActivity

class NotesCloseListener(private val activity: SymposiumDissertationNotesAndAttachmentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

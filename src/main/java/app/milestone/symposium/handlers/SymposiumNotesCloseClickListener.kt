/*
 * Closes the symposium notes and attachment screen: any click finishes its activity; the clicked
 * view is declared non-null here.
 */
package app.milestone.symposium.handlers

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumNotesAndAttachmentActivity

class SymposiumNotesCloseClickListener(private val activity: SymposiumNotesAndAttachmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

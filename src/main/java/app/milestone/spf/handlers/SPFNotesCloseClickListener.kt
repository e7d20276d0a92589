/*
 * Closes the SPF notes and attachment screen: any click finishes its activity; the clicked view is
 * declared non-null here.
 */
package app.milestone.spf.handlers

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFNotesAndAttachmentActivity

class SPFNotesCloseClickListener(private val activity: SPFNotesAndAttachmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

/*
 * Click handler that finishes the notes and attachment activity it holds, closing that screen.
 */
package prileria.ui

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIANotesAndAttachmentActivity

class NotesCloseListener(private val activity: PRILERIANotesAndAttachmentActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }

}

/*
 * Opens the notes-and-attachment screen for one lecturer result. It takes a context from the row
 * view and passes the whole Result as an extra.
 */
package app.milestone.researchresultexam.adapter

import android.content.Intent
import android.view.View
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIANotesAndAttachmentActivity

class NotesAndAttachmentClickListener(
    val holder: LecturerRoleAdapter.ViewHolder,
    val result: Result
        ) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = AppUtils.getViewContext(holder.itemView, "itemView", "itemView.context")
        val intent = Intent(context, PRILERIANotesAndAttachmentActivity::class.java)
        // The receiving screen has to read this exact key to get the result.
        intent.putExtra("data notes and attachment", result)
        context.startActivity(intent)
    }
}

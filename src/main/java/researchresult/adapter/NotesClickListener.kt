/*
 * Opens SPRESNotesAndAttachmentActivity for one research result when a lecturer row is tapped. The
 * whole Result goes into the intent under "data notes and attachment", so Result must be a type
 * that an intent extra can hold.
 */
package researchresult.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESNotesAndAttachmentActivity

class NotesClickListener(
    private val holder: LecturerRoleAdapter.LecturerRoleViewHolder,
    private val result: Result
) : View.OnClickListener {
    override fun onClick(it: View) {
        // The context is taken from the holder's item view instead of the clicked view, though
        // both belong to the same row.
        val context = holder.itemView.context
        val intent = Intent(context, SPRESNotesAndAttachmentActivity::class.java).apply {
            putExtra("data notes and attachment", result)
        }
        context.startActivity(intent)
    }
}

/*
 * Handles a tap on a lecturer-role row by opening SPFNotesAndAttachmentActivity with that row's
 * Result put into the intent under the key "data notes and attachment", which the receiving screen
 * must read back.
 */
package app.milestone.recycler

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFNotesAndAttachmentActivity

class NotesClickListener(val holder: LecturerRoleAdapter.LecturerRoleViewHolder, val result: Result)
    : View.OnClickListener {

    override fun onClick(v: View?) {

        holder.itemView.apply {

            // Inside apply, context is the row view's own context, used both to build and to start
            // the intent.
            val context         = context
            val intentDataNotes = Intent(context, SPFNotesAndAttachmentActivity::class.java)

            intentDataNotes.putExtra("data notes and attachment", result)

            context.startActivity(intentDataNotes)
        }
    }
}

/*
 * LecturerRoleAdapter attaches this tap handler to each row. The handler takes the hosting context
 * from the row's view and starts an activity that carries the tapped result.
 */
package app.milestone.dissertation.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumNotesAndAttachmentActivity
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationDetailActivity
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationNotesAndAttachmentActivity

/**
 * Opens the notes-and-attachment screen for one lecturer result: the dissertation symposium's own
 * from its detail, the symposium's from the symposium detail.
 */
class ResultNotesClickListener(
    private val viewHolder: LecturerRoleAdapter.LecturerRoleViewHolder, private val result: Result
) : View.OnClickListener {
    override fun onClick(v: View) {
        viewHolder.itemView.context.run {
            // The dissertation notes screen is chosen only when the row's context is a
            // SymposiumDissertationDetailActivity; every other context leads to
            // SymposiumNotesAndAttachmentActivity.
            val notes = if (this is SymposiumDissertationDetailActivity) SymposiumDissertationNotesAndAttachmentActivity::class.java
                else SymposiumNotesAndAttachmentActivity::class.java
            val intent = Intent(this, notes).apply {
                // The whole Result travels under this exact key, so either destination must read
                // the same key.
                putExtra("data notes and attachment", result)
            }
            startActivity(intent)
        }
    }
}

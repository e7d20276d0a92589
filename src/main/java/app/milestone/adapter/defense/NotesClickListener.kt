/*
 * Opens LORSALIXNotesAndAttachmentActivity for one lecturer-role Result when its row is tapped,
 * passing the whole Result as an extra.
 */
package app.milestone.adapter.defense

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXNotesAndAttachmentActivity
import app.milestone.adapter.defense.LecturerRoleAdapter.LecturerRoleViewHolder

class NotesClickListener(private val holder: LecturerRoleViewHolder, private val result: Result) :View.OnClickListener{
    override fun onClick(view: View?) {
        // The clicked view is not used; the context comes from the holder's item view instead.
        holder.itemView.context.apply {
            val intent = Intent(this, LORSALIXNotesAndAttachmentActivity::class.java)
            // LORSALIXNotesAndAttachmentActivity must read this exact key, spaces included.
            intent.putExtra("data notes and attachment", result)
            this.startActivity(intent)
        }
    }

}

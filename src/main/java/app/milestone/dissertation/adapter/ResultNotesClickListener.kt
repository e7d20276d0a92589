package app.milestone.dissertation.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumNotesAndAttachmentActivity

/**
 * Opens the notes-and-attachment screen for one lecturer result.
 */
class ResultNotesClickListener(
    private val viewHolder: LecturerRoleAdapter.LecturerRoleViewHolder, private val result: Result
) : View.OnClickListener {
    override fun onClick(v: View) {
        viewHolder.itemView.context.run {
            val intent = Intent(this, SymposiumNotesAndAttachmentActivity::class.java).apply {
                // The whole Result goes into the intent, so Result must be Parcelable or
                // Serializable for this overload.
                putExtra("data notes and attachment", result)
            }
            startActivity(intent)
        }
    }
}

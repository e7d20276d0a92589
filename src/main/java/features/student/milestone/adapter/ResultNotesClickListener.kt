package features.student.milestone.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumNotesAndAttachmentActivity

/**
 * Helper click listener for LecturerRoleAdapter
 * Opens the notes and attachment screen of the clicked result
 */
class ResultNotesClickListener(
    private val holder: LecturerRoleAdapter.LecturerRoleViewHolder,
    private val result: Result
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = holder.itemView.context
        val intent = Intent(context, SymposiumNotesAndAttachmentActivity::class.java)
        // The notes screen must read the result back under this exact key, spaces included. This
        // putExtra overload only compiles if Result is Parcelable or Serializable.
        intent.putExtra("data notes and attachment", result)
        context.startActivity(intent)
    }
}

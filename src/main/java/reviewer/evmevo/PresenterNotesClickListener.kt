/*
 * Opens the notes-and-attachment screen for one presenter by putting the whole Presenter object
 * into the intent under the key "data notes and attachment".
 */
package reviewer.evmevo

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.Presenter
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMNotesAndAttachmentActivity

class PresenterNotesClickListener (
    private val holder: PresenterNotesListAdapter.PresenterNotesViewHolder, private val presenter: Presenter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = holder.itemView.context
        val intent = Intent(context, ReviewerEvmevoStudentDRMNotesAndAttachmentActivity::class.java)
        // The object overload of putExtra requires Presenter to be Parcelable or Serializable, so
        // the full object travels in the intent rather than an id; the receiving screen must use
        // this same key.
        intent.putExtra("data notes and attachment", presenter)
        context.startActivity(intent)
    }

}

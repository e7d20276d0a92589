/*
 * Opens the notes and attachments screen for one lecturer's entry, passing the whole Result under
 * "data notes and attachment" and starting the activity from the tapped row's context.
 */
package app.evmevo.list.promotor

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSNotesAndAttachmentActivity

class PromotorNotesClickListener(
  val holder: LecturerRoleAdapter.LecturerRoleViewHolder, val result: Result
) : View.OnClickListener {

  override fun onClick(v: View?) {
    val itemContext = holder.itemView.context
    val intent =
      Intent(itemContext, EvmevoStudentDCSNotesAndAttachmentActivity::class.java)
    intent.putExtra("data notes and attachment", result)
    itemContext.startActivity(intent)
  }
}

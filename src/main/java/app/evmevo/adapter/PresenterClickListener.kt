/*
 * Launches the notes-and-attachment activity for a tapped presenter row, using the row's item view
 * context and passing the presenter as an extra.
 */
package app.evmevo.adapter

import android.content.Intent
import android.view.View

import cyrivan.itdivision.features.student.milestone.model.Presenter
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMNotesAndAttachmentActivity

class PresenterClickListener(private val holder: ArrowPresenterAdapter.ArrowPresenterViewHolder?, private val presenter: Presenter?) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = holder!!.itemView.context
        val intent = Intent(context, EvmevoStudentDRMNotesAndAttachmentActivity::class.java)
        // The receiving activity must read the extra under this exact key.
        intent.putExtra("data notes and attachment", presenter)
        context.startActivity(intent)
    }
}

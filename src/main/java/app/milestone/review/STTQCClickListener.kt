/*
 * Opens STTQCDetailActivity from the row holder's context when a list item is tapped. The model's
 * id is passed under the "sttqc_id" extra, so the detail screen must read that same key.
 */
package app.milestone.review

import android.view.View
import android.content.Intent
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCListModel
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCDetailActivity

/**
 * Listener that navigates to [STTQCDetailActivity].
 */
class STTQCClickListener(
  private val holder: STTQCListAdapter.STTQCViewHolder,
  private val model: STTQCListModel
) : View.OnClickListener {
  override fun onClick(v: View?) {
    holder.context.also { context ->
      val intent = Intent(context, STTQCDetailActivity::class.java)
      intent.putExtra("sttqc_id", model.id)
      context.startActivity(intent)
    }
  }
}

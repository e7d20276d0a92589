/*
 * Opens SOLMEDEXDetailActivity from the row holder's context when a list row is tapped. The
 * model's id is passed under the "data_id" extra, so that key has to match what the detail screen
 * reads.
 */
package app.milestone.requirement

import android.view.View
import android.content.Intent
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXListModel
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXDetailActivity

/**
 * Listener that navigates to [SOLMEDEXDetailActivity].
 */
class SOLMEDEXClickListener(
  private val holder: SolmeDexListAdapter.SolmeDexViewHolder,
  private val model: SOLMEDEXListModel
) : View.OnClickListener {
  override fun onClick(v: View?) {
    holder.context.also { context ->
      val intent = Intent(context, SOLMEDEXDetailActivity::class.java)
      intent.putExtra("data_id", model.id)
      context.startActivity(intent)
    }
  }
}

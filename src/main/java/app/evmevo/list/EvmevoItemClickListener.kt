/*
 * Opens a milestone detail screen when a list row is tapped, picking the screen from the role held
 * by the adapter that owns the tapped row's holder.
 */
package app.evmevo.list

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoListStudentModel
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSDetailActivity
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMDetailActivity

class EvmevoItemClickListener(
  val holder: EvmevoListAdapter.EvmevoViewHolder,
  val model: EvmevoListStudentModel
) : View.OnClickListener {

  override fun onClick(v: View?) {
    // Read at click time, so the adapter's role must be set before the first tap; "dcs" in any
    // case also matches.
    val role = holder.adapter.role
    if (role.equals("DCS", true)) {
      val ctx = holder.context
      val detailIntent = Intent(ctx, EvmevoStudentDCSDetailActivity::class.java)
      // The DCS screen receives the id under "Evmevo ID", while the other branch uses "dataID".
      detailIntent.putExtra("Evmevo ID", model.id)
      ctx.startActivity(detailIntent)
    } else {
      val ctx = holder.context
      val detailIntent = Intent(ctx, EvmevoStudentDRMDetailActivity::class.java)
      detailIntent.putExtra("dataID", model.id)
      ctx.startActivity(detailIntent)
    }
  }
}

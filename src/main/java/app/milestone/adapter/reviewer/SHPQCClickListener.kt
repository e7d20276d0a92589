/*
 * Opens SHPQCDetailActivity for the tapped entry, passing its id under the extra key shpqc_id, and
 * starts it with the holder's context taken from the row view. The detail screen has to read the
 * same key to find the entry.
 */
package app.milestone.adapter.reviewer

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCListModel
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCDetailActivity

class SHPQCClickListener constructor(
    private val holder: SHPQCAdapter.SHPQCViewHolder,
    private val model: SHPQCListModel

) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(holder.context, SHPQCDetailActivity::class.java)
        intent.putExtra("shpqc_id", model.id)
        holder.context.startActivity(intent)
    }
}

/*
 * Opens SPQCDetailActivity for the tapped SPQCListModel, passing its id under the "spqc_id" extra
 * and starting the activity from the holder's context.
 */
package app.milestone.review2

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCListModel
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCDetailActivity

class SpqcClickListener(private val holder: SpqcAdapter.SpqcViewHolder, private val spqc: SPQCListModel): View.OnClickListener{
    override fun onClick(view: View) {
        val intent = Intent(holder.context, SPQCDetailActivity::class.java)
        intent.putExtra("spqc_id", spqc.id)
        holder.context.startActivity(intent)
    }
}

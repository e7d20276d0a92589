/*
 * Opens SELLATODetailActivity for the tapped SELLATOListModel, passing its id under the "data_id"
 * extra. The activity starts from the context of the given
 * ProposalStatusAdapter.ProposalViewHolder.
 */
package app.milestone.requirement2

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOListModel
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATODetailActivity

class SellaToClickListener(private val holder: ProposalStatusAdapter.ProposalViewHolder, private val sellaTo: SELLATOListModel): View.OnClickListener{
    override fun onClick(view: View) {
        val intent = Intent(holder.context, SELLATODetailActivity::class.java)
        intent.putExtra("data_id", sellaTo.id)
        holder.context.startActivity(intent)
    }
}

/*
 * Opens SPRESDetailActivity for one exam result, passing only the model's id under the "dataID"
 * extra, so the detail screen receives an id rather than the whole model. The context comes from
 * the clicked view.
 */
package researchresult.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESListModel
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESDetailActivity

class ResultDetailClickListener(
    private val model: SPRESListModel
) : View.OnClickListener {
    override fun onClick(it: View) {
        val context = it.context
        val intent = Intent(context, SPRESDetailActivity::class.java).apply { putExtra("dataID", model.id) }
        context.startActivity(intent)
    }
}

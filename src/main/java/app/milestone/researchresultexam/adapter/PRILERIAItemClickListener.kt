/*
 * Opens the detail screen for one list entry when its row is tapped, using the tapped view's
 * context.
 */
package app.milestone.researchresultexam.adapter

import android.content.Intent
import android.view.View
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIAListModel
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIADetailActivity

class PRILERIAItemClickListener(
    val model: PRILERIAListModel
) : View.OnClickListener {

    override fun onClick(it: View) {
        val context = AppUtils.getViewContext(it, "it", "it.context")
        val intent = Intent(context, PRILERIADetailActivity::class.java)
        // Only the id is sent, under "dataID", so the detail screen has to look the entry up by
        // it.
        intent.putExtra("dataID", model.id)
        context.startActivity(intent)
    }
}

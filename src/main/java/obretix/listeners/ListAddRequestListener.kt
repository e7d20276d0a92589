/*
 * Opens the add-request screen from the list screen; unlike the detail screen's listener, it does
 * not finish the list activity, which stays open.
 */
package obretix.listeners

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXAddActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXListActivity

class ListAddRequestListener(private val activity: OBRETIXListActivity)
    : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, OBRETIXAddActivity::class.java))
    }
}

/*
 * Moves from the detail screen to the add-request screen by starting the add activity and then
 * finishing the detail activity, so the detail screen does not stay open behind it.
 */
package obretix.listeners

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXAddActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXDetailActivity

class DetailAddRequestListener(private val activity: OBRETIXDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, OBRETIXAddActivity::class.java))
        activity.finish()
    }
}

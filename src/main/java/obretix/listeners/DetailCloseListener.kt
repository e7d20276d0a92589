/*
 * Click handler that finishes the detail activity it holds, closing that screen.
 */
package obretix.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXDetailActivity

class DetailCloseListener(private val activity: OBRETIXDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

/*
 * Click handler that finishes the list activity it holds, closing that screen.
 */
package obretix.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXListActivity

class ListCloseListener(private val activity: OBRETIXListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

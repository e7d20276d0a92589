/*
 * Click handler that finishes the add-request activity it holds, closing that screen.
 */
package obretix.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXAddActivity

class AddRequestCloseListener(private val activity: OBRETIXAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}

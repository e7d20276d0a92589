/*
 * Opens the add screen from the list without finishing the list, which stays on the back stack
 * under it.
 */
package app.stt.listeners.req

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXAddActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXListActivity

class OpenAddFromListClick(private val activity: SOLMEDEXListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, SOLMEDEXAddActivity::class.java))
    }
}

/*
 * Opens the add screen from the detail screen and finishes the detail screen, so going back from
 * adding does not return to it.
 */
package app.stt.listeners.req

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXAddActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXDetailActivity

class OpenAddClick(private val activity: SOLMEDEXDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, SOLMEDEXAddActivity::class.java))
        activity.finish()
    }
}

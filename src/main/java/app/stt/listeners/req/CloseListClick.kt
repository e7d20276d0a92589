/*
 * Closes the requirement list activity when the attached view is clicked.
 */
package app.stt.listeners.req

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXListActivity

class CloseListClick(private val activity: SOLMEDEXListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

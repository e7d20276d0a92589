/*
 * Closes the requirement add activity when the attached view is clicked.
 */
package app.stt.listeners.req

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXAddActivity

class CloseAddClick(private val activity: SOLMEDEXAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

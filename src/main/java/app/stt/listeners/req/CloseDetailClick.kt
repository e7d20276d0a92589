/*
 * Closes the requirement detail activity when the attached view is clicked.
 */
package app.stt.listeners.req

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXDetailActivity

class CloseDetailClick(private val activity: SOLMEDEXDetailActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

/*
 * Click handler for the waiting-consultation list screen; any click finishes that activity,
 * closing the screen.
 */
package app.lecturer.consultation.listeners

import android.view.View
import cyrivan.itdivision.features.home.lecturer.view.waitingconsultation.WaitingConsultationListActivity

class ConsultationCloseListener(private val activity: WaitingConsultationListActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }

}

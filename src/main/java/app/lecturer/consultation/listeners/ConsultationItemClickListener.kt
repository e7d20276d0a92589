/*
 * Handles a tap on a consultation item in the waiting-consultation list. It first records the
 * student's full name and NIM through Logger. It then casts the activity's navigator value to
 * FragmentNavigator and opens a deep link built from the item's name and id.
 */
package app.lecturer.consultation.listeners

import app.fragments.FragmentNavigator
import app.util.Logger
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel
import cyrivan.itdivision.features.home.lecturer.view.waitingconsultation.WaitingConsultationListActivity

class ConsultationItemClickListener(private val activity: WaitingConsultationListActivity): (DataConsultationModel) -> Unit {
    override fun invoke(consultationModel: DataConsultationModel) {
        Logger.put("Current Student", consultationModel.student.fullname)
        Logger.put("Student NIM", consultationModel.student.nim)
        (activity.navigator.value as FragmentNavigator).openDeepLink(activity, consultationModel.name, consultationModel.id)
    }
}

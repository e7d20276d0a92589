/*
 * Handles a tap on a waiting-consultation entry the same way as the advisory handler: it stores
 * the student's name and NIM in Hawk, then opens a deep link with the entry's name and id.
 */
package app.lecturer.home.listeners

import com.orhanobut.hawk.Hawk
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel
import cyrivan.itdivision.features.home.lecturer.view.DashboardLecturerFragment

class ConsultationClickHandler(val fragment: DashboardLecturerFragment) :
    Function1<DataConsultationModel, Unit> {
    override fun invoke(student: DataConsultationModel) {
        // Both writes happen before openDeepLink is called, so the stored values are already in
        // place when the link is opened.
        Hawk.put("Current Student", student.student.fullname)
        Hawk.put("Student NIM", student.student.nim)
        fragment.getService()
            .openDeepLink(fragment.requireContext(), student.name, student.id)
    }
}

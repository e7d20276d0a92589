/*
 * Handles a tap on a waiting-advisory entry by saving the student's full name and NIM in Hawk,
 * then asking the fragment's service to open a deep link for that entry.
 */
package app.lecturer.home.listeners

import com.orhanobut.hawk.Hawk
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel
import cyrivan.itdivision.features.home.lecturer.view.DashboardLecturerFragment

class AdvisoryClickHandler(private val fragment: DashboardLecturerFragment) :
    Function1<DataAdvisoryModel, Unit> {
    override fun invoke(student: DataAdvisoryModel) {
        // These keys are the same ones ConsultationClickHandler writes, so whichever entry was
        // tapped last sets the stored values.
        Hawk.put("Current Student", student.student.fullname)
        Hawk.put("Student NIM", student.student.nim)
        fragment.getService()
            .openDeepLink(fragment.requireContext(), student.name, student.id)
    }
}

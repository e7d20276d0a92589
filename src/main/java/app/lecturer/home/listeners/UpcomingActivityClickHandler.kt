/*
 * Handles a tap on an upcoming-activity entry. It stores the student's access ID in Hawk, then
 * picks one service call from the entry's milestoneID and passes the fragment's context and the
 * entry id to it. Each milestone code maps to its own service method.
 */
package app.lecturer.home.listeners

import com.orhanobut.hawk.Hawk
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.DataUpComingActivityModel
import cyrivan.itdivision.features.home.lecturer.view.DashboardLecturerFragment

class UpcomingActivityClickHandler(private val fragment: DashboardLecturerFragment) :
    Function1<DataUpComingActivityModel, Unit> {
    override fun invoke(student: DataUpComingActivityModel) {
        // This is stored before branching, so it is written for every entry, even one whose
        // milestone matches no case.
        Hawk.put("Student Access ID", student.student.accessID)
        // Matching is exact and case-sensitive. An ID not listed here makes no service call.
        when (student.milestoneID) {
            "DS" -> fragment.getService().trackAction(
                fragment.requireContext(),
                student.id
            )
            "SP" -> fragment.getService()
                .openCategory(fragment.requireContext(), student.id)
            "SHP" -> fragment.getService()
                .openDetails(fragment.requireContext(), student.id)
            "SPF" -> fragment.getService()
                .replaceSidebar(fragment.requireContext(), student.id)
            "STB" -> fragment.getService()
                .saveState(fragment.requireContext(), student.id)
            "STT" -> fragment.getService()
                .showError(fragment.requireContext(), student.id)
            "KLQM" -> {
                // The comparison ignores case, so "drm" also takes the openRegister path. Any
                // other value goes to openShare.
                if (student.student.acadOrg.equals("DRM", true)) {
                    fragment.getService()
                        .openRegister(fragment.requireContext(), student.id)
                } else {
                    fragment.getService()
                        .openShare(fragment.requireContext(), student.id)
                }
            }
            "SPSM" -> fragment.getService()
                .showDialog(fragment.requireContext(), student.id)
        }
    }
}

package app.milestone.symposium

import com.orhanobut.hawk.Hawk
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

import kotlin.jvm.internal.Ref


/**
 * Refreshes the student's promotor team, then posts it to the view model with the
 * lecturer named [lecturerName] marked as the current one.
 * */
class LecturerListCoroutine(
    private val viewModel: SymposiumDetailViewModel,
    private val teamHolder: Ref.ObjectRef<List<PromotorTeam>>,
    private val lecturerTeams: MutableList<PromotorTeam>,
    private val lecturerName: String
) {

    suspend operator fun invoke() {

        // If Hawk.get returns null, error throws "Student ID not found" and no fetch is made.
        viewModel.studentRepository.getStudentPromotorTeamAndSaveItToLocal(
            Hawk.get<String>(
                "Student Access ID",
                null)?: error("Student ID not found"))
        // If the local team is null, this line throws before anything is posted.
        teamHolder.element =viewModel.studentRepository.getLocalPromotorTeam()!!
        // Entries are appended and the list is not cleared here. A missing lecturer name becomes
        // "Unknown" and is never marked current. Names are compared ignoring case.
        teamHolder.element.indices.forEach { index ->
            lecturerTeams.add(
                PromotorTeam(
                    lecturer = Lecturer(
                        fullname = teamHolder.element[index].lecturer?.fullname ?: "Unknown",
                        lecturerCode = teamHolder.element[index].lecturer?.lecturerCode),
                    lecturerRole = teamHolder.element[index].lecturerRole,
                    isCurrentLecturer = teamHolder.element[index].lecturer?.fullname.equals(
                        lecturerName, true))
            )
        }
        // postValue allows the team to be published from a background thread.
        viewModel.mutableTeam.postValue(lecturerTeams)
        viewModel.hideLoading()
    }
}

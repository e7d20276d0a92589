/*
 * Builds the promotor team list for the detail screen. load first refreshes the locally stored
 * team for the student ID held by Logger, then reads it back into the shared teamsRef. It copies
 * each entry into lecturerTeams with a flag for the signed-in user, then posts that list and hides
 * loading on the view model.
 */
package app.velvovex.viewmodel

import app.util.Logger
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import kotlin.jvm.internal.Ref

internal class LecturerTeamLoad(
    private val viewModel: VelvovexDetailViewModel,
    private val teamsRef: Ref.ObjectRef<List<PromotorTeam>>,
    private val lecturerTeams: MutableList<PromotorTeam>,
    private val userName: String
) {
    suspend fun load() {
        val studentId = Logger.get("Student Access ID", null) ?: throw IllegalStateException("Student ID not found")
        // Refresh the locally stored promotor team, then read it back
        viewModel.studentRepository.getStudentPromotorTeamAndSaveItToLocal(studentId)
        teamsRef.element = viewModel.studentRepository.getLocalPromotorTeam()!!
        val teams = teamsRef.element
        for (i in teams.indices) {
            val code = teams[i].lecturer?.lecturerCode
            val name = teams[i].lecturer?.fullname ?: "Unknown"
            val lecLocal = Lecturer(fullname = name, lecturerCode = code)
            val role = teams[i].lecturerRole
            // Matching ignores case, so "Jane Doe" matches "JANE DOE". A missing lecturer gives
            // null, which never equals the non-null userName.
            val isCurrent = teams[i].lecturer?.fullname.equals(userName, true)
            lecturerTeams.add(PromotorTeam(lecLocal, role, isCurrent))
        }
        viewModel.promotorTeamsData.postValue(lecturerTeams)
        viewModel.hideLoading()
    }
}

/*
 * Fetches the student's promotor team, rebuilds each entry into teamList with a filled-in lecturer
 * name and a match flag, then publishes the list to the detail view model and ends its loading
 * state. The remote call and the local read share state through the student repository, so their
 * order matters.
 */
package app.milestone.symposiumdissertation.viewmodel

import app.util.Logger
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import kotlinx.coroutines.CoroutineScope

class PromotorTeamLoader(
    private val scope: CoroutineScope,
    private val viewModel: SymposiumDissertationDetailViewModel,
    private val teamList: MutableList<PromotorTeam>,
    private val studentName: String
) {

    private lateinit var promotorResult: List<PromotorTeam>

    /**
     * Throws IllegalStateException before any request if no "Student ID" is stored under "Student
     * Access ID". The remote call saves the team locally, and the local read below depends on that
     * having finished first.
     */
    suspend fun load() {
        viewModel.studentRepository.getStudentPromotorTeamAndSaveItToLocal(
            Logger.get("Student Access ID", null) ?: throw IllegalStateException(
                "Student ID not found"
            )
        )
        // The !! throws NullPointerException if the local store returns null.
        promotorResult =
            viewModel.studentRepository.getLocalPromotorTeam()!!

        for (i in promotorResult.indices) {
            // A missing lecturer name becomes "Unknown". The flag is false when the name is null,
            // because studentName is never null.
            teamList.add(
                PromotorTeam(
                    Lecturer(
                        fullname = promotorResult[i].lecturer?.fullname ?: "Unknown",
                        lecturerCode = promotorResult[i].lecturer?.lecturerCode
                    ),
                    promotorResult[i].lecturerRole,
                    // Flags the lecturer whose name matches the signed-in user
                    promotorResult[i].lecturer?.fullname.equals(studentName, true)
                )
            )
        }
        // teamList is only appended to, so a list passed in with entries keeps them ahead of the
        // new ones.
        viewModel.promotorTeamData.postValue(teamList)
        viewModel.hideLoading()
    }
}

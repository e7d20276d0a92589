/*
 * Refreshes the locally saved promotor team for the stored Student Access ID and reads it back. It
 * appends one PromotorTeam per entry to the caller's list, then posts that list to
 * promotorTeamsLive.
 */
package app.milestone.lorsalix.download

import app.util.Logger
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

internal class LecturerListLoader(
    private val viewModel: LORSALIXDetailViewModel,
    private val lecturers: MutableList<PromotorTeam>,
    private val searchName: String
) {
    suspend fun load() {
        // Refresh the locally stored promotor team before reading it back
        viewModel.studentRepository.getStudentPromotorTeamAndSaveItToLocal(
            Logger.get<String>("Student Access ID", null) ?: error("Student ID not found")
        )
        // The !! throws NullPointerException if nothing was saved locally.
        val teams = viewModel.studentRepository.getLocalPromotorTeam()!!
        for (i in teams.indices) {
            val lecturer = Lecturer(
                fullname = teams[i].lecturer?.fullname ?: "Unknown",
                lecturerCode = teams[i].lecturer?.lecturerCode
            )
            // Compares the raw fullname, so an entry with a null name is never current, even
            // though it shows as "Unknown".
            val isCurrentLecturer = teams[i].lecturer?.fullname.equals(searchName, true)
            lecturers.add(
                PromotorTeam(
                    lecturer,
                    teams[i].lecturerRole,
                    isCurrentLecturer
                )
            )
        }
        viewModel.promotorTeamsLive.postValue(lecturers)
        viewModel.hideLoading()
    }
}

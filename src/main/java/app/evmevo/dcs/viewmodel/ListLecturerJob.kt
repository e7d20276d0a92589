/*
 * Refreshes the student's promotor team into local storage, reads the stored copy back, and
 * appends one rebuilt entry per member to the caller's list. It then posts that list to teams and
 * hides loading.
 */
package app.evmevo.dcs.viewmodel

import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

import app.util.Logger

class ListLecturerJob(
    private val viewModel: EvmevoStudentDetailDCSViewModel,
    private val list: MutableList<PromotorTeam>,
    private val userName: String
) {


    suspend fun run() {
        // Throws IllegalStateException when no access id is stored.
        val studentAccessId = Logger.get("Student Access ID", null) ?: error("Student Access ID not found")
        viewModel.studentRepository
            .getStudentPromotorTeamAndSaveItToLocal(studentAccessId)
        val teams = viewModel.studentRepository.getLocalPromotorTeam()!!
        for (i in teams.indices) {
            val lecturer = Lecturer(
                lecturerCode = teams[i].lecturer?.lecturerCode,
                fullname = teams[i].lecturer?.fullname ?: "Unknown"
            )
            // The flag checks the stored name, not the Unknown fallback, so an entry with no name
            // is never marked current.
            list.add(
                PromotorTeam(
                    lecturer = lecturer,
                    lecturerRole = teams[i].lecturerRole,
                    isCurrentLecturer = teams[i].lecturer?.fullname.equals(userName, true)
                )
            )
        }
        viewModel.mutableTeams.postValue(list)
        viewModel.hideLoading()
    }

}

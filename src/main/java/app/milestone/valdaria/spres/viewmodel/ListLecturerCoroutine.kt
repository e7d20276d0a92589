/*
 * Builds a proposal's lecturer list by combining the student's promotor team, which is fetched and
 * cached locally, with the proposal's examiner team. run loads both sources in sequence. It then
 * copies each entry into a fresh PromotorTeam flagged by whether its lecturer matches userName,
 * and appends promotors before examiners to the caller's resultTeams. Finally it posts that list
 * to promotorTeamsLiveData and hides loading.
 */
package app.milestone.valdaria.spres.viewmodel

import app.util.Logger
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

class ListLecturerCoroutine(
    private val viewModel: SPRESDetailViewModel,
    private val proposalId: String,
    private val userName: String,
    private val resultTeams: MutableList<PromotorTeam>
) {
    private suspend fun getLocalPromotorTeams() {
        // The stored student ID must exist; checkNotNull throws IllegalStateException when it is
        // null, which aborts run before anything is posted.
        val id: String? = Logger.get("Student Access ID", null)
        checkNotNull(id) { "Student ID not found" }

        viewModel.studentRepository.getStudentPromotorTeamAndSaveItToLocal(id)
        promotorTeams = viewModel.studentRepository.getLocalPromotorTeam()!!
    }

    /**
     * Stays empty unless the examiner call yields non-empty data, so a null or empty response
     * simply adds no examiners.
     */
    private var examinerTeams: List<PromotorTeam> = listOf()
    private suspend fun getExaminerTeam(id: String) {
        val res = viewModel.repository.getListExaminerTeam(id)
        viewModel.onResult(res) { data, _, _ ->
            if (!data.isNullOrEmpty()) {
                examinerTeams = data
            }
        }
    }

    private var promotorTeams: List<PromotorTeam>? = null

    suspend fun run() {
        getLocalPromotorTeams()
        getExaminerTeam(proposalId)

        promotorTeams?.forEach {
            val lecturer = Lecturer(
                lecturerCode = it.lecturer?.lecturerCode,
                fullname = it.lecturer?.fullname ?: "Unknown"
            )
            val lecturerRole = it.lecturerRole
            // Case-insensitive match on the raw name, not the "Unknown" fallback: "abc" against
            // "ABC" gives true, and a null fullname gives false because userName is never null.
            val user = it.lecturer?.fullname.equals(userName, true)
            resultTeams.add(
                PromotorTeam(
                    lecturer = lecturer,
                    lecturerRole = lecturerRole,
                    isCurrentLecturer = user
                )
            )
        }

        examinerTeams.forEach {
            val lecturer = Lecturer(
                lecturerCode = it.lecturer?.lecturerCode,
                fullname = it.lecturer?.fullname ?: "Unknown"
            )
            val lecturerRole = it.lecturerRole
            val user = it.lecturer?.fullname.equals(userName, true)
            resultTeams.add(
                PromotorTeam(
                    lecturer = lecturer,
                    lecturerRole = lecturerRole,
                    isCurrentLecturer = user
                )
            )
        }

        viewModel.promotorTeamsLiveData.postValue(resultTeams)
        viewModel.hideLoading()
    }
}

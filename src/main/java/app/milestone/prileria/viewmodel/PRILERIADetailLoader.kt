/*
 * Loads one record by id, marks the result rows whose lecturer is the signed-in user, and posts
 * the record to the view model's detail LiveData. When the response has no results list, it
 * fetches the student's promotor team in a separate coroutine instead. That coroutine saves the
 * team locally, reads it back, flags the current user and posts the team to lecturers. load must
 * run inside a coroutine, and the view model supplies every repository and LiveData it uses.
 */
package app.milestone.prileria.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.Logger as Concierge
import cyrivan.itdivision.features.student.detail.model.Lecturer as DetailLecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import kotlinx.coroutines.launch

class PRILERIADetailLoader(
    val viewModel: PRILERIADetailViewModel,
    val id: String) {
    suspend fun load() {
        val res = viewModel.repository.getPRILERIADetail(id)
        viewModel.onResult(res) { data, _,_ ->
            if (data?.results != null) {
                if (data.results != null) {
                    for (item in data.results!!) {
                        val lecturer =
                            item.lecturer?.fullname
                        // Case-insensitive match against the stored user name, like the
                        // match used for the promotor team; a missing lecturer name never matches.
                        item.isCurrentLecturer = lecturer?.equals(
                            Concierge.get("userName", null), ignoreCase = true
                        ) == true
                    }
                }
            } else {
                // The stored user name falls back to "-". A lecturer with no full name compares
                // null with that string and is never flagged.
                val userName = Concierge.get("userName", null) ?: "-"
                val promotorTeamList: ArrayList<PromotorTeam> = ArrayList<PromotorTeam>()
                // load does not wait for this coroutine, so detail is posted and the outer
                // hideLoading runs before the team arrives. hideLoading is called a second time
                // when the coroutine ends.
                viewModel.viewModelScope.launch {
                    val studentId = Concierge.get("Student Access ID", null)
                        ?: throw IllegalStateException("Student ID not found")
                    viewModel.studentRepository.getStudentPromotorTeamAndSaveItToLocal(studentId)

                    val detail = viewModel.studentRepository.getLocalPromotorTeam()!!
                    for (dt in detail) {
                        val lecturerCode = dt.lecturer?.lecturerCode
                        val lecturer = DetailLecturer(fullname = dt.lecturer?.fullname ?: "Unknown", lecturerCode = lecturerCode)

                        val role = dt.lecturerRole

                        // whether the lecturer's full name equals the user name, ignoring case
                        val isCurrentLecturer = dt.lecturer?.fullname.equals(userName, ignoreCase = true)

                        promotorTeamList.add(PromotorTeam(lecturer, role, isCurrentLecturer))
                    }
                    viewModel.lecturers.postValue(promotorTeamList)
                    viewModel.hideLoading()
                }
            }
            viewModel.detail.postValue(data)
        }
        viewModel.hideLoading()
    }
}

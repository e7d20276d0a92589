/*
 * Fetches the student named by the stored Student Access ID, throwing IllegalStateException if
 * none is stored. It posts fullname, nim and acadOrg to messageLive in the form "N - 1\nX"; null
 * data posts nothing.
 */
package app.milestone.lorsalix.download

import app.util.Logger

internal class LORSALIXListStudentLoader(
    private val viewModel: LORSALIXListViewModel
) {
    suspend fun load() {
        val token = Logger.get<String>("Student Access ID", null)
            ?: throw IllegalStateException("Student Access ID not found")
        val student = viewModel.studentRepository.getStudentDetail(token)
        viewModel.onResult(student) { data, _, _ ->
            data?.let {
                viewModel.messageLive.postValue("${it.fullname} - ${it.nim}\n${it.acadOrg}")
            }
        }
        viewModel.hideLoading()
    }
}

/*
 * Loads the detail of the student whose ID is stored under "Student Access ID". It posts that
 * detail as one text line of fullname, nim and acadOrg, then hides loading, and throws before any
 * request if no ID is stored.
 */
package app.velvovex.viewmodel

import app.util.Logger

internal class StudentDetailLoad(
    private val listViewModel: VelvovexListViewModel
) {
    suspend fun load() {
        val studentId = Logger.get("Student Access ID", null) ?: throw IllegalStateException("Student Access ID not found")
        val result = listViewModel.studentRepository.getStudentDetail(studentId)
        listViewModel.onResult(result) { data, _, _ ->
            data?.let { student ->
                listViewModel.studentInfoData.postValue(student.fullname + " - " + student.nim + "\n" + student.acadOrg)
            }
        }
        listViewModel.hideLoading()
    }
}

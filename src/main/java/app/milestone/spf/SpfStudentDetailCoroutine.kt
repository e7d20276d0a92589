/*
 * Loads a student's details. Only for the role dsn, it posts fullname, nim and acadOrg, in that
 * order, to mutableNames.
 */
package app.milestone.spf

import app.util.Logger
import app.util.view.ViewUtils

suspend fun SpfViewModel.getStudentDetail(
    studentId: String
) {
    val apiResult = studentRepository.getStudentDetail(studentId)
    apiResult.onResult { data, _, _ ->
        if (data != null) {
            if (Logger.get<String>("role", null) == "dsn") {
                val name =
                    arrayListOf(ViewUtils.orEmpty(data.fullname), ViewUtils.orEmpty(data.nim), ViewUtils.orEmpty(data.acadOrg))
                mutableNames.postValue(name)
            }
        }

        // This sits inside the callback, so loading is hidden only when onResult invokes it.
        hideLoading()
    }
}

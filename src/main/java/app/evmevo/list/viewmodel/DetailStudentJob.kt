/*
 * Posts a two-item list to studentNames: a fixed label, then one line built from the stored
 * student name, NIM and academic organisation.
 */
package app.evmevo.list.viewmodel

import app.util.Logger

class DetailStudentJob(private val viewModel: EvmevoListViewModel) {

    fun run() {
        val names = mutableListOf<String>()
        names.add(0, "Student's")
        // A missing stored value appears as the text null.
        val currentStudent = "${
            Logger.get(
                "Current Student", null
            )
        } - ${Logger.get("Student NIM", null)}\n${
            Logger.get(
                "Student Acad Org", null
            )
        }"
        names.add(1, currentStudent)

        viewModel.mutableStudentNames.postValue(names)

        viewModel.hideLoading()
    }
}

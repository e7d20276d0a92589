/*
 * Loads the examiner's first examined-student list, posts it to mutableStudents, then hides the
 * loading indicator.
 */
package app.examiner.viewmodel

internal suspend inline fun getListStudentExamined1(viewModel : ExaminerViewModel, examinerId: String) {
    with(viewModel) {
        repository.listStudentExamined1(examinerId) callback { results, _, _ ->
            mutableStudents.postValue(results)
        }
    }

    viewModel.hideLoading()
}

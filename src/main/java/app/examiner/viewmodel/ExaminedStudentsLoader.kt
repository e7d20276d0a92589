package app.examiner.viewmodel

class ExaminedStudentsLoader(
        private val viewModel: ExaminerViewModel,
        private val examId: String
) {

    // Loads the examined students, publishes the list and then hides the loading state.
    suspend fun load() {
        viewModel.onResult(viewModel.repository.listStudentExamined2(examId)) { data, _, _ ->
            viewModel.mutableExaminedStudents.postValue(data)
        }
        // Called outside the result callback, so loading is hidden even when that callback never
        // runs.
        viewModel.hideLoading()
    }

}

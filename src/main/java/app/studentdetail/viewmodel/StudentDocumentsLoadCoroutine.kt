/*
 * Fetches one student's documents through the view model's repository, posts the result to
 * documentsData without a null check, then hides the loading indicator.
 */
package app.studentdetail.viewmodel

class StudentDocumentsLoadCoroutine(
    private val viewModel: StudentDocumentViewModel,
    private val studentId: String) {

    suspend fun load(){
        with(viewModel) {
            viewModel.repository
                .getStudentDocuments(studentId)
                .onResult { studentDetailModel, _, _ ->
                    viewModel.documentsData.postValue(studentDetailModel)
                }
        }
        viewModel.hideLoading()
    }

}

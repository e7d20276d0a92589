/*
 * Fetches one student's documents through onResult and posts the response to the document list.
 */
package app.documents.viewmodel

class DummyDocumentsLoader(
    private val viewModel: DocumentsViewModel,
    private val studentId: String
) {
    suspend fun load() {
        viewModel.onResult(
            result = viewModel.repository.getStudentDocuments(sidNumber = studentId),
            block = { response, _, _ ->
                viewModel.mutableDocuments.postValue(response)
            }
        )

        // Runs only after onResult has returned.
        viewModel.hideLoading()
    }
}

/*
 * Downloads one document, by its id and name, through the view model's milestone repository when
 * the suspending execute runs.
 */
package app.studentdetail.viewmodel

class DocumentDownloadCoroutine(private val viewModel: StudentDocumentViewModel,
                                private val documentId: String,
                                private val documentName: String) {



    suspend fun execute(){
        viewModel.milestoneRepository.downloadFile(documentId,documentName)
    }
}

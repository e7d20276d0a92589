/*
 * Suspends while the view model's milestone API downloads one file to destination.
 */
package app.documents.viewmodel

class DownloadFileJob(
    private val viewModel: DocumentsViewModel,
    private val fileName: String,
    private val destination: String
) {

    suspend fun download() {
        viewModel.milestoneRepository.downloadFile(fileName, destination)
    }
}

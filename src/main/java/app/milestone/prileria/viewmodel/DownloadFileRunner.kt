package app.milestone.prileria.viewmodel

class DownloadFileRunner(
    val viewModel: PRILERIADetailViewModel,
    val recordId: String,
    val fileName: String) {
    /**
     * Suspends until the repository's downloadFile for this record and file returns.
     */
    suspend fun run() {
        viewModel.repository.downloadFile(recordId, fileName)
    }
}

package app.milestone.lorsalix.download

internal class FileDownloader(
    private val viewModel: LORSALIXDetailViewModel,
    private val url: String,
    private val fileName: String
) {
    /**
     * Suspends until the repository's downloadFile for this url and fileName returns.
     */
    suspend fun download() {
        viewModel.repository.downloadFile(url, fileName)
    }
}

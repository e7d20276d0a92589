/*
 * Runs one suspending repository download for the stored request id and file name.
 */
package app.pelbedex.viewmodel

/**
 * API call for Downloading file
 */
class DownloadStarter(
    private val viewModel: PelbedexDetailViewModel,
    private val reqId: String,
    private val fileName: String
) {
    suspend fun start() {
        viewModel.repository.downloadFile(reqId, fileName)
    }
}

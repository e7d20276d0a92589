/*
 * Suspends while the repository downloads one STTQC attachment; any return value is ignored and
 * fileData is not set here.
 */
package app.cyrira.sttqc.viewmodel

class STTQCDownloadCoroutine(
    private val viewModel: STTQCDetailViewModel,
    private val sttqcId: String,
    private val attachmentId: String
) {
    suspend fun run() {
        viewModel.repository.downloadFile(
            sttqcId, attachmentId
        )
    }
}

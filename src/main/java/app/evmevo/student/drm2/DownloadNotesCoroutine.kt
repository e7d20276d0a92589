package app.evmevo.student.drm2

class DownloadNotesCoroutine(
    private val viewModel: NotesAndAttachmentViewModel,
    private val evmevoId: String,
    private val attachmentId: String
) {
    /**
     * Suspends until the repository finishes downloading this evmevo attachment.
     */
    suspend fun run() {
        viewModel.repository.downloadFile(
            evmevoId, attachmentId
        )
    }
}

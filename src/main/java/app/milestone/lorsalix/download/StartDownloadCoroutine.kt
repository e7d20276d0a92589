/*
 * Asks the repository to download one note attachment; the call's result is not stored anywhere.
 */
package app.milestone.lorsalix.download

class StartDownloadCoroutine(private val viewModel: StbNotesViewModel, private val noteId: String, private val attachmentId: String) {

    suspend fun start() {
        viewModel.repository.downloadFile(noteId, attachmentId)
    }

}

package app.milestone.valdaria.spres.viewmodel

class NotesAttachmentDownloadCoroutine(
    private val viewModel: SPRESNotesAndAttachmentViewModel,
    private val documentId: String,
    private val filename: String
) {
    /**
     * The document id and file name fill cancelRequest's two arguments in that order.
     */
    suspend fun run() {
        viewModel.repository.cancelRequest(
            documentId,
            filename
        )
    }
}

package app.milestone.valdaria.spres.viewmodel

class NotesAttachmentDownloadCoroutine(
    private val viewModel: SPRESNotesAndAttachmentViewModel,
    private val documentId: String,
    private val filename: String
) {
    /**
     * The document id and file name fill downloadFile's two arguments in that order.
     */
    suspend fun run() {
        viewModel.repository.downloadFile(
            documentId,
            filename
        )
    }
}

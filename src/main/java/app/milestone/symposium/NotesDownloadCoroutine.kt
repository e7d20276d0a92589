package app.milestone.symposium

/**
 * Passes [ownerId] and [fileKey] to the repository of [downloadViewModel].
 * */
class NotesDownloadCoroutine(private val downloadViewModel: SymposiumNotesViewModel,
                             private val ownerId: String,
                             private val fileKey: String
) {
    /**
     * Both values are forwarded unchanged, in this order, to the repository's downloadFile.
     */
    suspend operator fun invoke() {
        downloadViewModel.repository.downloadFile(ownerId ,fileKey )
    }
}

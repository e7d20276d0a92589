package app.milestone.spf

/**
 * Same repository call as PrileRiaNotesViewModel.startDownload.
 */
suspend fun SpfNotesViewModel.startDownload(
    attachmentId: String,
    filename: String
) {
    repository.downloadFile(
        attachmentId,
        filename
    )
}

/*
 * Forwards the attachment id and filename, unchanged and in that order, to
 * repository.downloadFile.
 */
package app.milestone.prileria.viewmodel

suspend fun PrileRiaNotesViewModel.startDownload(
    attachmentId: String,
    filename: String
) {
    repository.downloadFile(
        attachmentId,
        filename
    )
}

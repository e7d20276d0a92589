/*
 * Forwards an attachment download to the view model's repository, passing both ids unchanged.
 */
package app.velvovex.viewmodel

suspend fun VELVOVEXNotesAndAttachmentViewModel.startDownload(notesId: String, attachmentId: String) {
    repository.downloadFile(notesId, attachmentId)
}

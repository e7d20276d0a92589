/*
 * Passes the id and extension directly to the repository's download.
 */
package app.reviewer.evmevo

suspend fun AttachmentViewModel.startDownload(imageOrId: String, extension: String) {
    repository.downloadFile(imageOrId, extension)
}

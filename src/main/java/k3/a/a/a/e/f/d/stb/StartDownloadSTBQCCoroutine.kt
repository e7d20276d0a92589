/*
 * Forwards a note's attachment download to the repository with noteId and attachmentId unchanged.
 */
package k3.a.a.a.e.f.d.stb

suspend fun STBQCDetailViewModel.startDownload(noteId: String, attachmentId: String) {
    repository.downloadFile(noteId, attachmentId)
}

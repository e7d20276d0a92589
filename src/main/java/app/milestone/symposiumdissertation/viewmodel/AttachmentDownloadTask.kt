/*
 * Wraps one file download: download suspends while the notes-and-attachment view model's
 * repository fetches the file identified by fileId, saved under fileName.
 */
package app.milestone.symposiumdissertation.viewmodel

import kotlinx.coroutines.CoroutineScope

class AttachmentDownloadTask(
    private val scope: CoroutineScope,
    private val viewModel: SymposiumDissertationNotesAndAttachmentViewModel,
    private val fileId: String,
    private val fileName: String
) {

    suspend fun download() {
        viewModel.repository.downloadFile(fileId, fileName)
    }

}

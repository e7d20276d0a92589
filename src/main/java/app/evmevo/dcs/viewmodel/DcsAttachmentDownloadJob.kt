package app.evmevo.dcs.viewmodel

class DcsAttachmentDownloadJob(
    private val viewModel: EvmevoStudentDCSNotesAndAttachmentViewModel,
    private val id: String,
    private val reason: String
) {

    /**
     * Only queues the download of id and reason through downloadFile; nothing is posted back.
     */
    suspend fun run() {
        viewModel.repository.downloadFile(id, reason)
    }

}

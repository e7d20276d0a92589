package app.evmevo.dcs.viewmodel

class DcsAttachmentDownloadJob(
    private val viewModel: EvmevoStudentDCSNotesAndAttachmentViewModel,
    private val id: String,
    private val reason: String
) {

    /**
     * Only calls cancelRequest with id and reason; no file is fetched here.
     */
    suspend fun run() {
        viewModel.repository.cancelRequest(id, reason)
    }

}

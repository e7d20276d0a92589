/*
 * Forwards a proposal id and a document id, in that order, to the repository's downloadFile call.
 */
package app.milestone.valdaria.spres.viewmodel

class StartDownloadCoroutine(
    private val viewModel: SPRESDetailViewModel,
    private val proposalId: String,
    private val documentId: String
) {
    suspend fun run() {
        viewModel.repository.downloadFile(
            proposalId,
            documentId
        )
    }
}

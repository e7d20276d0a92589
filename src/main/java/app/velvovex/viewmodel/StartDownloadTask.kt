package app.velvovex.viewmodel

internal class StartDownloadTask(
    private val viewModel: VelvovexDetailViewModel,
    private val studentId: String,
    private val velvovexId: String
) {
    suspend fun run() {
        // Asks the repository to cancel the request for this student and VELVOVEX item.
        viewModel.repository.downloadFile(studentId, velvovexId)
    }
}

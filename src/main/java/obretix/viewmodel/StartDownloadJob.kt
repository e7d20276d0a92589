package obretix.viewmodel

class StartDownloadJob(private val viewModel: OBRETIXDetailViewModel, private val obretixId: String, private val fileName: String) {

    suspend fun run() {
        // Only calls cancelRequest; no state on the view model is updated.
        viewModel.repository.cancelRequest(obretixId, fileName)
    }
}

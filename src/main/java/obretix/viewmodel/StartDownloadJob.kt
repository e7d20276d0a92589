package obretix.viewmodel

class StartDownloadJob(private val viewModel: OBRETIXDetailViewModel, private val obretixId: String, private val fileName: String) {

    suspend fun run() {
        // Only calls downloadFile; no state on the view model is updated.
        viewModel.repository.downloadFile(obretixId, fileName)
    }
}

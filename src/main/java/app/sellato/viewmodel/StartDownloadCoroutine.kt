package app.sellato.viewmodel

class StartDownloadCoroutine(private val viewModel: SellatoDetailViewModel, private val sellatoId: String, private val fileName: String){

    /**
     * Hands sellatoId and fileName to the repository's downloadFile and posts nothing back.
     */
    suspend fun start(){
        viewModel.repository.downloadFile(sellatoId, fileName)
    }
}

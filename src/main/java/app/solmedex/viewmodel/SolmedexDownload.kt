/*
 * Asks the repository to download one named file for a SOLMEDEX id; it posts no LiveData and does
 * not hide loading.
 */
package app.solmedex.viewmodel

class SolmedexDownload(private val viewModel: SolmedexDetailViewModel,
                     private val solmedexId: String,
                     private val fileName: String) {
    suspend fun run() {
        viewModel.repository.downloadFile(solmedexId, fileName)
    }
}

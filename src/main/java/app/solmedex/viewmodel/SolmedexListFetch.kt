/*
 * Fetches the SOLMEDEX list for an id; the onResult callback posts the list to listResult, and
 * loading is hidden afterwards.
 */
package app.solmedex.viewmodel

class SolmedexListFetch(private val viewModel: SolmedexListViewModel,
                      private val solmedexId: String) {
    suspend fun run() {
        viewModel.repository.getSOLMEDEXList(solmedexId).run {
            viewModel.onResult(this) { data, _, _ ->
                viewModel.listResult.postValue(data)
            }
        }

        viewModel.hideLoading()
    }
}

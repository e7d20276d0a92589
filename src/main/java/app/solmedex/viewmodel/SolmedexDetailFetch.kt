/*
 * Fetches one SOLMEDEX detail by id; the onResult callback posts its data to detailResult, and
 * loading is hidden afterwards.
 */
package app.solmedex.viewmodel

class SolmedexDetailFetch(private val viewModel: SolmedexDetailViewModel,
                        private val solmedexId: String) {
    suspend fun run() {
        viewModel.repository.getSOLMEDEXDetail(solmedexId).run {
            viewModel.onResult(this) { data, _, _ ->
                viewModel.detailResult.postValue(data)
            }
        }

        viewModel.hideLoading()
    }
}

package app.pelbedex.viewmodel

/**
 * API call for loading Graduation Requirement Detail
 */
class PelbedexDetailLoader(
    private val viewModel: PelbedexDetailViewModel,
    private val pelbedexId: String
) {
    suspend fun load() {
        // Fetches the detail for pelbedexId; onResult decides whether the body is posted.
        val response = viewModel.repository.getPELBEDEXDetail(pelbedexId)
        viewModel.onResult(response) { body, _, _ -> viewModel.detail.postValue(body) }
        // Runs after onResult returns, so loading hides only once the response is handled.
        viewModel.hideLoading()
    }
}

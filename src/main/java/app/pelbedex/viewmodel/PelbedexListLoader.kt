/*
 * Fetches the list for listId through the view model's repository, then clears the loading state
 * once onResult has handled the response.
 */
package app.pelbedex.viewmodel

/**
 * API call for loading Graduation Requirement list
 */
class PelbedexListLoader(
    private val viewModel: PelbedexListViewModel,
    private val listId: String
) {
    suspend fun load() {
        val response = viewModel.repository.getPELBEDEXList(listId)
        viewModel.onResult(response) { body, _, _ -> viewModel.list.postValue(body) }
        viewModel.hideLoading()
    }
}

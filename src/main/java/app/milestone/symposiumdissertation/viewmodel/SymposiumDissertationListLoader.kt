/*
 * Requests the symposium dissertation list for accessId. In the result callback it posts the
 * result to the list view model and then ends loading.
 */
package app.milestone.symposiumdissertation.viewmodel

import kotlinx.coroutines.CoroutineScope

class SymposiumDissertationListLoader(
    private val scope: CoroutineScope,
    private val viewModel: SymposiumDissertationViewModel,
    private val accessId: String
) {

    suspend fun load() {
        with(viewModel) {
            viewModel.repository.getSymposiumDissertationList(accessId).onResult { result, _, _ ->
                viewModel.listData.postValue(result)
                // Loading ends inside the callback, after the list has been posted.
                viewModel.hideLoading()
            }
        }
    }

}

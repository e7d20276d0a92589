/*
 * Loads one detail record for the stored id through the view model's repository, posts it to
 * detailState, then hides loading.
 */
package obretix.viewmodel

class GetListOBRETIXJob2(private val viewModel: OBRETIXDetailViewModel, private val obretixId: String?) {

    suspend fun run() {
        // A null id throws here, before any repository call.
        val actId = obretixId ?: throw IllegalStateException("OBRETIX ID not found")
        viewModel.onResult(viewModel.repository.getOBRETIXDetail(actId)) { payload, _, _ ->
            viewModel.detailState.postValue(payload)
        }
        viewModel.hideLoading()
    }
}

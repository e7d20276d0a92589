/*
 * Fetches the list for the given id, posts the payload to listState, then calls hideLoading once
 * onResult returns.
 */
package obretix.viewmodel

class GetListOBRETIXSubmittedJob(private val viewModel: OBRETIXViewModel, private val obretixId: String) {

    suspend fun run() {
        viewModel.onResult(viewModel.repository.getOBRETIXList(obretixId)) { payload, _, _ ->
            viewModel.listState.postValue(payload)
        }
        viewModel.hideLoading()
    }
}

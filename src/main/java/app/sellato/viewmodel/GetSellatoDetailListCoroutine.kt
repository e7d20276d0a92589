/*
 * Fetches one SELLATO detail by sellatoId and posts the returned model to mutableDetail.
 */
package app.sellato.viewmodel

class GetSellatoDetailListCoroutine(private val viewModel: SellatoDetailViewModel, private val sellatoId : String){

    suspend fun load() {

        val send = viewModel.repository.getSELLATODetail(sellatoId)
        viewModel.onResult(send) { model, _, _ ->
            viewModel.mutableDetail.postValue(model)
        }

        // Runs once onResult returns, separately from the callback.
        viewModel.hideLoading()
    }

}

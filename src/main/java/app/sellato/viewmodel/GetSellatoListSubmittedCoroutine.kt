/*
 * Fetches the SELLATO list for studentId and posts the returned list to mutableList.
 */
package app.sellato.viewmodel

class GetSellatoListSubmittedCoroutine(private val viewModel: SellatoViewModel, private val studentId : String){

    suspend fun load() {

        val send = viewModel.repository.getSELLATOList(studentId)
        viewModel.onResult(send) { list, _, _ ->
            viewModel.mutableList.postValue(list)
        }

        // Runs once onResult returns, separately from the callback.
        viewModel.hideLoading()
    }

}

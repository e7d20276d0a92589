/*
 * Fetches the full list, posts it to colloquiums, then hides loading.
 */
package app.reviewer.evmevo

suspend fun EvmevoListViewModel.getListEvmevo() {

    val response = repository.getListEvmevo()
    onResult(response) { result, code, _ ->
        colloquiums.postValue(result)
        hideLoading()
    }

}

/*
 * Loads one item's detail, posts it, and sets notScheduled from its status.
 */
package app.reviewer.evmevo

suspend fun EvmevoDetailViewModel.getDetailEvmevo(evmevoId: String) {

    val response = repository.getDetailEvmevo(evmevoId)
    onResult(response) { result, code, _ ->

        detail.postValue(result)

        // The check ignores case, so "scheduled" posts false; any other status posts true.
        if (result!!.status.equals("Scheduled", ignoreCase = true)) {
            notScheduled.postValue(false)
        } else {
            notScheduled.postValue(true)
        }

        hideLoading()
    }

}

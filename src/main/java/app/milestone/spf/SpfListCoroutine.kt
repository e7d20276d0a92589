/*
 * Fetches the SPF list for a lecturer id, posts it to mutableSpfList, then hides loading.
 */
package app.milestone.spf

suspend fun SpfViewModel.getListSPF(
    lectureId: String
) {
    val apiResult = repository.getSPFList(lectureId)
    apiResult.onResult { data, _, _ ->
        mutableSpfList.postValue(data)
    }
    hideLoading()
}

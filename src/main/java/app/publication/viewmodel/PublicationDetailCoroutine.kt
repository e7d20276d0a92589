/*
 * Fetches a publication's detail by id into detailLiveData, then hides loading.
 */
package app.publication.viewmodel

class PublicationDetailCoroutine(
    private val viewModel: PublicationDetailViewModel,
    private val publicationId: String?
) {
    suspend fun execute() {
        // A null id throws IllegalStateException, skipping the request and hideLoading.
        val id = publicationId ?: error("PublicationID is null")

        viewModel.onResult(
            viewModel.repositoryDummy.getDetailPublication(id)
        ) { data, _, _ ->
            viewModel.detailLiveData.postValue(data)
        }

        viewModel.hideLoading()
    }
}

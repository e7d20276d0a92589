/*
 * Adds one publication through the view model's repository and reports success to its LiveData.
 */
package app.publication.viewmodel

class AddPublicationCoroutine(
    private val viewModel: PublicationAddViewModel,
    private val title: String,
    private val author: String,
    private val year: String,
    private val publisher: String?
) {
    suspend fun execute() {
        val response = viewModel.repository.addPublication(title, author, year, publisher)

        // Only status 200 sets addResult true; loading is cleared afterwards for any status.
        viewModel.onResult(response) { _, statusCode, _ ->
            if (statusCode == 200) viewModel.addResult.postValue(true)
        }

        viewModel.loadingLiveData.postValue(false)
    }
}

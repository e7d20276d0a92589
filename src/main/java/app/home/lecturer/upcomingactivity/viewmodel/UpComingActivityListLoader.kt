/*
 * Loads one page of upcoming activities matching the search text, posts it to activityListData,
 * then hides the loading indicator.
 */
package app.home.lecturer.upcomingactivity.viewmodel

class UpComingActivityListLoader(private val viewModel: UpComingActivityListViewModel, private val pageNumber: Int, private val searchText: String?) {

    suspend fun load() {
        // A null search text is sent to the repository as an empty string.
        viewModel.onResult(viewModel.repository.getUpComingActivityList(pageNumber, searchText ?: "")) { data, _, _ ->
            viewModel.activityListData.postValue(data)
        }
        // Called after onResult returns, so loading is hidden once the result has been handled.
        viewModel.hideLoading()
    }
}

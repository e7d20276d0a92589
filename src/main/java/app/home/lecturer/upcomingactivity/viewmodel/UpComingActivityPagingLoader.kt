/*
 * Fetches another page of upcoming activities and posts it like the list loader, but without
 * calling hideLoading.
 */
package app.home.lecturer.upcomingactivity.viewmodel

class UpComingActivityPagingLoader(private val viewModel: UpComingActivityListViewModel, private val pageNumber: Int, private val searchText: String?) {

    suspend fun load() {
        viewModel.onResult(viewModel.repository.getUpComingActivityList(pageNumber, searchText ?: "")) { data, _, _ ->
            viewModel.activityListData.postValue(data)
        }
    }
}

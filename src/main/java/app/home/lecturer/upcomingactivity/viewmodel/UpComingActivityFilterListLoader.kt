/*
 * Asks the view model's repository for the upcoming activity types and posts them to
 * filterListData for observers of filterList.
 */
package app.home.lecturer.upcomingactivity.viewmodel

class UpComingActivityFilterListLoader(private val viewModel: UpComingActivityListViewModel) {

    suspend fun load() {
        viewModel.onResult(viewModel.repository.getUpComingActivityType()) { data, _, _ ->
            viewModel.filterListData.postValue(data)
        }
    }
}

/*
 * Loads the next page of upcoming activities. Each call advances the activity's offset by ten and
 * its pageIndex by one. It then runs an UpComingActivityPagingLoader in the view model's scope.
 */
package app.lecturer.upcomingactivity.listeners

import androidx.lifecycle.viewModelScope
import app.home.lecturer.upcomingactivity.viewmodel.UpComingActivityPagingLoader
import cyrivan.itdivision.features.home.lecturer.view.upcomingactivity.UpComingListActivity
import kotlinx.coroutines.launch

class UpComingPageListener(val activity: UpComingListActivity): (Int) -> Unit {
    override fun invoke(p1: Int) {
        activity.offset += 10
        activity.pageIndex++
        val viewModel = activity.viewModel
        val page = activity.pageIndex
        viewModel.viewModelScope.launch {
            // filterType is read inside the coroutine when it runs, not when the page value is
            // captured.
            UpComingActivityPagingLoader(viewModel, page, activity.filterType).load()
        }
    }
}

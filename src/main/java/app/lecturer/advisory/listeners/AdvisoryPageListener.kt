/*
 * Loads the next page of waiting advisories. Each call moves the activity's offset forward by ten
 * and its pageIndex by one. It then launches getWaitingAdvisoryListPaging in the view model's
 * scope.
 */
package app.lecturer.advisory.listeners

import androidx.lifecycle.viewModelScope
import app.lecturer.waitingadvisory.viewmodel.getWaitingAdvisoryListPaging
import cyrivan.itdivision.features.home.lecturer.view.waitingadvisory.WaitingAdvisoryListActivity
import kotlinx.coroutines.launch

class AdvisoryPageListener(private val activity: WaitingAdvisoryListActivity): (Int) -> Unit {
    override fun invoke(p1: Int) {
        // After two calls from offset 0 and pageIndex 1, offset is 20 and pageIndex is 3.
        activity.offset += 10
        activity.pageIndex++
        val viewModel = activity.viewModel
        // The page is copied before launch, so the coroutine loads this page even if pageIndex
        // changes first.
        val page = activity.pageIndex
        viewModel.viewModelScope.launch {
            viewModel.getWaitingAdvisoryListPaging(page)
        }
    }
}

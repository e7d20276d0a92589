/*
 * Loads the next page of notifications each time the list asks for more, advancing the activity's
 * paging counters and fetching that page for the selected categories.
 */
package app.notification.click

import androidx.lifecycle.viewModelScope
import notification.viewmodel.NotificationListPagingCoroutine
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity
import kotlinx.coroutines.launch

class NotificationPageHandler(val activity: NotificationListActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        with(activity){
            // Both counters advance before the fetch starts: for example, page 2 becomes 3 and
            // offset grows by 10.
            offset += 10
            page += 1
            // request the next page for the selected categories
            viewModel.viewModelScope.launch { NotificationListPagingCoroutine(viewModel, listCategory, page).getNotificationListPaging() }
        }
    }

}

/*
 * Fetches one page of notifications for the given categories, fills in each item's relative-time
 * text from its date string, and posts that page to the view model's shared list without touching
 * the loading flag.
 */
package notification.viewmodel

import com.datetime.core.util.format.TimeAgo
import app.util.view.ViewUtils
import y3.a.a

// Loads a further page of notifications into the view model's list, without touching the loading state
class NotificationListPagingCoroutine(private val viewModel: NotificationListViewModel, private val listCategory: List<String>, private val page : Int) {

    suspend fun getNotificationListPaging (){
        val response = viewModel.repository.getListNotification(listCategory, page)
        viewModel.onResult(response) { data, _, _ ->
            data?.data?.forEach {
                a.a("Date and time for server: %s", it.date)
                val epochTime = ViewUtils.convertStringDateToEpoch(it.date)
                it.howManyAgo = TimeAgo.calculateTimePassed(epochTime)
            }
            // Replaces the whole list value observers see, so this page is not merged with earlier
            // pages.
            viewModel._notificationList.postValue(data?.data)
        }
    }
}

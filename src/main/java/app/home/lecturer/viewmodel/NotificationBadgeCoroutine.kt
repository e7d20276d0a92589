/*
 * Fetches the waiting-item badge count from the repository, posts the value handed to the onResult
 * callback into mutableWaitingCount, then hides the loading indicator.
 */
package app.home.lecturer.viewmodel

suspend fun DashboardLecturerViewModel.getNotificationBadge(){
    val response = repository.getNotificationBadge()
    onResult(response){ response1, _, _ ->
        mutableWaitingCount.postValue(response1)
    }
    hideLoading()
}

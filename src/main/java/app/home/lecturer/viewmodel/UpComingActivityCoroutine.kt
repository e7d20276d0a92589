/*
 * Fetches upcoming activities from the repository, posts the onResult value to
 * mutableUpcomingActivities, then hides loading.
 */
package app.home.lecturer.viewmodel

suspend fun DashboardLecturerViewModel.getUpComingActivityList(){
    val response = repository.getUpComingActivity()
    onResult(response){ response1, _, _ ->
        mutableUpcomingActivities.postValue(response1)
    }
    hideLoading()
}

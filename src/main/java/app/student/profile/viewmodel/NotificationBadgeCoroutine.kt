/*
 * Fetches the notification badge count from the repository, posts it to badgeCount through
 * onResult, then hides the loading indicator.
 */
package app.student.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeStudentFragmentViewModel.getNotificationBadge() {
    viewModelScope.launch {

        val result = repository.getNotificationBadge()
        onResult(result) { notificationBadge, _, _ ->

            mutableBadgeCount.postValue(notificationBadge)
        }

        hideLoading()
    }
}

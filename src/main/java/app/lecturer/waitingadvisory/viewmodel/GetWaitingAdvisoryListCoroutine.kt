/*
 * Fetches one page of waiting advisories in the view model's scope, posts it to
 * mutableAdvisoryList, then hides loading.
 */
package app.lecturer.waitingadvisory.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun WaitingAdvisoryViewModel.getWaitingAdvisoryList(page: Int) {
    viewModelScope.launch {
        repository.getWaitingAdvisoryList(page)
            .onResult { data, _, _ ->
                mutableAdvisoryList.postValue(data)
            }
        // Outside the onResult callback, so loading is hidden even when no data gets posted.
        hideLoading()
    }
}

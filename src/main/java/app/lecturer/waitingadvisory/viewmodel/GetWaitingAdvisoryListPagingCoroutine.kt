/*
 * Fetches a page and posts it like getWaitingAdvisoryList, but never calls hideLoading.
 */
package app.lecturer.waitingadvisory.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun WaitingAdvisoryViewModel.getWaitingAdvisoryListPaging(page: Int) {
    viewModelScope.launch {
        // Each posted page replaces the previous LiveData value rather than appending to it.
        repository.getWaitingAdvisoryList(page)
            .onResult { data, _, _ ->
                mutableAdvisoryList.postValue(data)
            }
    }

}

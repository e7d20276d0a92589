/*
 * Fetches a page and posts it like getWaitingConsultationList, but never calls hideLoading.
 */
package app.lecturer.waitingconsultation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun WaitingConsultationViewModel.getWaitingConsultationListPaging(page: Int) {
    viewModelScope.launch {
        // Each posted page replaces the previous LiveData value rather than appending to it.
        repository.getWaitingConsultationList(page)
            .onResult { data, _, _ ->
                mutableConsultationList.postValue(data)
            }
    }
}

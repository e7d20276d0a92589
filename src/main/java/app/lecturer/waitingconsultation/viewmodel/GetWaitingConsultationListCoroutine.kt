/*
 * Fetches one page of waiting consultations in the view model's scope, posts it to
 * mutableConsultationList, then hides loading.
 */
package app.lecturer.waitingconsultation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun WaitingConsultationViewModel.getWaitingConsultationList(page: Int) {
    viewModelScope.launch {
        repository.getWaitingConsultationList(page)
            .onResult { data, _, _ ->
                mutableConsultationList.postValue(data)
            }
        // Outside the onResult callback, so loading is hidden even when no data gets posted.
        hideLoading()
    }
}

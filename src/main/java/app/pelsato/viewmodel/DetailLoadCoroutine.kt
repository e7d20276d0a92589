/*
 * Loads one detail record in the view model's coroutine scope and posts it to detailLiveData.
 */
package app.pelsato.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PelsaToDetailViewModel.getDataPELSATO(pelsatoId: String) = viewModelScope.launch {
    val result = repository.getPELSATODetail(pelsatoId)
    onResult(result) { data, code, _ ->
        detailLiveData.postValue(data)
    }
    // Runs once onResult has returned, ending the loading state.
    hideLoading()
}

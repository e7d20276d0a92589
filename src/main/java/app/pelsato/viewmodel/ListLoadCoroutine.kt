/*
 * Loads a list for the given id in the view model's scope and posts it to listLiveData.
 */
package app.pelsato.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PelsaToListViewModel.getListPELSATO(pelsatoId: String) = viewModelScope.launch {
    val result = repository.getPELSATOList(pelsatoId)
    onResult(result) { data, code, _ ->
        listLiveData.postValue(data)
    }
    // Runs once onResult has returned, ending the loading state.
    hideLoading()
}

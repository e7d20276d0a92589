/*
 * Launches a fetch of the item list for requestID, replaces dataItems and the posted list with the
 * result, then calls hideLoading.
 */
package app.pelsato.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.Logger
import kotlinx.coroutines.launch

fun PELSATOAddViewModel.getListPELSATO(requestID : String) {
    viewModelScope.launch {
        onResult(repository.getPELSATOAddStart(requestID)) { data, _, _ ->
            Logger.put("Session ID", data?.sessionID)
            data?.run {
                dataItems.clear()
                dataItems.addAll(this.data)
                dataListLive.postValue(this.data)
            }
        }
        hideLoading()
    }
}

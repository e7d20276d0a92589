package app.pelsato.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PELSATOAddViewModel.removeFileFromItemListPELSATO(position: Int) {
    viewModelScope.launch {
        // Clearing both fields makes sendPELSATO treat a needUpload item as incomplete again.
        val newItem = dataItems[position].copy(fileName = null, filePath = null)
        dataItems[position] = newItem
        selectedDataLive.postValue(newItem)
    }
}

package app.pelsato.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

fun PELSATOAddViewModel.removeFileFromItemListPELSATO(position: Int) {
    viewModelScope.launch {
        // Clearing both fields makes sendPELSATO treat a needUpload item as incomplete again.
        val newItem = dataItems[position].copy(fileName = null, filePath = null)
        dataItems[position] = newItem
        selectedDataLive.postValue(newItem)
    }
}

/**
 * Coroutine block the row callback launches in the view model's scope: clears the file of the
 * item at position. completion is the unused continuation slot Java callers pass as null.
 */
class RemoveFileFromItemListCoroutine(
    private val viewModel: PELSATOAddViewModel,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeFileFromItemListPELSATO(position)
}

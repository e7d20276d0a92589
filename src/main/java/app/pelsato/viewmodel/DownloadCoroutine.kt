/*
 * Starts a repository file download in the view model's scope, returning the launched Job.
 */
package app.pelsato.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PelsaToDetailViewModel.startDownload(fileId: String, fileName: String) = viewModelScope.launch {
    repository.downloadFile(fileId, fileName)
}

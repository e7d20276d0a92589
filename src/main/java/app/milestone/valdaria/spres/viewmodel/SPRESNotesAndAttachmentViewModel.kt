/*
 * Holds the notes-and-attachment screen's state and starts attachment downloads through
 * NotesAttachmentDownloadCoroutine.
 */
package app.milestone.valdaria.spres.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import kotlinx.coroutines.launch
import java.io.File

class SPRESNotesAndAttachmentViewModel(
    val repository: MilestoneApi
) : RoleViewModel() {

    val fileLiveData = MutableLiveData<File>()
    val file: LiveData<File> = fileLiveData

    /**
     * The expression body returns the Job from launch, so callers can cancel or join the download,
     * which is tied to viewModelScope.
     */
    fun startDownload(documentId: String, filename: String) =
        viewModelScope.launch {
            return@launch NotesAttachmentDownloadCoroutine(
                this@SPRESNotesAndAttachmentViewModel,
                documentId,
                filename
            ).run()
        }

    val downloadingMessage = "Downloading file . . ."
}

/*
 * Holds the notes and attachment screen's download state: the repository DownloadNotesCoroutine
 * calls, a File LiveData pair and a fixed progress message.
 */
package app.evmevo.student.drm2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import java.io.File

class NotesAndAttachmentViewModel(val repository: MilestoneApi) :
    RoleViewModel() {
    val fileData = MutableLiveData<File>()
    val fileLiveData: LiveData<File> = fileData
    val downloadingMessage = "Downloading file . . ."
}

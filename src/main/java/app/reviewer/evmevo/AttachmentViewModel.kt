/*
 * A view model that holds a repository and exposes a downloaded file beside a fixed progress
 * message.
 */
package app.reviewer.evmevo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.File

import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel

class AttachmentViewModel (
    val repository: MilestoneApi
): RoleViewModel() {

    val downloadedFile = MutableLiveData<File>()
    /**
     * Observers get this read-only view; only downloadedFile can be written.
     */
    val downloadedFileLiveData : LiveData<File>
        get() = downloadedFile

    val downloadingMessage = "Downloading file . . ."

}

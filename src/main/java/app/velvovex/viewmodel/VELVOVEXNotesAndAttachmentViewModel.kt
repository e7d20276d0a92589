/*
 * View model state for notes and attachments: downloadedFile is the writable holder for a
 * downloaded File, and downloadedFileData exposes it.
 */
package app.velvovex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import java.io.File

class VELVOVEXNotesAndAttachmentViewModel(val repository: MilestoneApi) : RoleViewModel() {



    val downloadedFile = MutableLiveData<File?>()
    /**
     * Same object as downloadedFile, typed read-only so observers cannot set values.
     */
    val downloadedFileData: LiveData<File?> = downloadedFile
    val downloadMessage = "Downloading file . . ."

}

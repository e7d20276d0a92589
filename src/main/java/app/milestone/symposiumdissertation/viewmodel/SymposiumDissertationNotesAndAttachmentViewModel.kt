/*
 * Holds state for the notes-and-attachment screen: the repository that AttachmentDownloadTask
 * calls, a fixed in-progress download message, and the downloaded File, exposed read-only through
 * fileLiveData.
 */
package app.milestone.symposiumdissertation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import java.io.File

class SymposiumDissertationNotesAndAttachmentViewModel(
    val repository: MilestoneApi
) : RoleViewModel() {

    val downloadStatusMessage: String = "Downloading file . . ."
    val fileData = MutableLiveData<File>()
    val fileLiveData: LiveData<File> = fileData

}

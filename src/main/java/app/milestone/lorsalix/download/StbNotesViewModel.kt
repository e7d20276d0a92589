/*
 * Holds the repository that StartDownloadCoroutine calls, a file LiveData that observers read as
 * fileData, and a fixed progress message.
 */
package app.milestone.lorsalix.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import java.io.File

class StbNotesViewModel(val repository: MilestoneApi) : RoleViewModel() {

    val file : MutableLiveData<File> = MutableLiveData()
    val fileData : LiveData<File> = file

    val message = "Downloading file . . ."

}

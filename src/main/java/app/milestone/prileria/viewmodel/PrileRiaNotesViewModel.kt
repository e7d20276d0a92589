/*
 * Holds a File in LiveData for observers, with the repository used by startDownload and a fixed
 * status text.
 */
package app.milestone.prileria.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import java.io.File

class PrileRiaNotesViewModel(val repository: MilestoneApi) : RoleViewModel() {
    val mutableFile = MutableLiveData<File>()

    val file: LiveData<File> = mutableFile
    val statusMessage = "Downloading file . . ."
}

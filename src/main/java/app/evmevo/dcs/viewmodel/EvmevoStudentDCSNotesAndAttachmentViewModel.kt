/*
 * Holds the repository used for attachment downloads, a fixed progress message, and a file
 * LiveData exposed read-only over mutableFile.
 */
package app.evmevo.dcs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.File

import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel

class EvmevoStudentDCSNotesAndAttachmentViewModel(val repository: MilestoneApi) :
    RoleViewModel() {

    val downloadMessage = "Downloading file . . ."

    val mutableFile = MutableLiveData<File>()
    val file: LiveData<File> = mutableFile

}

/*
 * Holds the STTQC detail screen's state: the repository the coroutines call, and MutableLiveData
 * fields paired with read-only LiveData views.
 */
package app.cyrira.sttqc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCDetailModel
import java.io.File

class STTQCDetailViewModel(val repository: MilestoneApi) : RoleViewModel() {
    /**
     * STTQCDetailCoroutine writes here via postValue; since this is a var, reassigning it would
     * leave detailLiveData on the old instance.
     */
    var detailData = MutableLiveData<STTQCDetailModel>()
    val detailLiveData: LiveData<STTQCDetailModel> = detailData
    val fileData = MutableLiveData<File>()
    val fileLiveData: LiveData<File> = fileData
    val downloadingMessage = "Downloading file . . ."
}

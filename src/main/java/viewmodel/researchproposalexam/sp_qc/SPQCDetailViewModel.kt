/*
 * Fetches the details of one SP QC entry and starts file downloads through MilestoneApi. The
 * details are posted to the read-only detail LiveData.
 */
package viewmodel.researchproposalexam.sp_qc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.state.RoleViewModel

import app.evmevo.data.MilestoneApi
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCDetailModel

import java.io.File

import kotlinx.coroutines.launch

class SPQCDetailViewModel(private val repository : MilestoneApi) : RoleViewModel() {

    private val detailData = MutableLiveData<SPQCDetailModel>()
    val detail : LiveData<SPQCDetailModel> = detailData

    private val fileData = MutableLiveData<File>()
    val file : LiveData<File> = fileData

    val downloadingMessage = "Downloading file . . ."

    /**
     * No local copy is checked here; each call starts a repository download in a new coroutine.
     */
    fun startDownload(requestCode: String, fileName: String) {
        this.viewModelScope.launch {
            repository.downloadFile(requestCode, fileName)
        }
    }

    fun getDetailSPQC(id : String?) {
        this.viewModelScope.launch {
            // A null id ends the coroutine early, so the caller returns normally.
            if (id == null) {
                hideLoading()
                return@launch
            }
            // hideLoading is called both on the null-id path and after the result is handled, so
            // loading ends either way.
            val spqcDetail = repository.getSPQCDetail(id)
            onResult(spqcDetail) { data: SPQCDetailModel, _, _ ->
                detailData.postValue(data)
            }
            hideLoading()
        }
    }
}

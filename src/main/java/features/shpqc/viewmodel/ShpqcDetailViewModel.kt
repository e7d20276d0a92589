/*
 * Fetches one SHPQC detail record by ID from MilestoneApi into observable LiveData, and starts
 * file downloads through the same API.
 */
package features.shpqc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCDetailModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * SHPQC detail view model
 */
class ShpqcDetailViewModel(
    private val repository: MilestoneApi
) : RoleViewModel() {

    var detail = MutableLiveData<SHPQCDetailModel>()
    val detailData: LiveData<SHPQCDetailModel> = detail

    val file = MutableLiveData<File>()
    val fileData: LiveData<File> = file

    val downloadingMessage: String = "Downloading file . . ."

    fun getDetailSHPQC(shpqcId: String?) {
        viewModelScope.launch {
            // A null ID throws inside the launched coroutine, so neither the request nor
            // hideLoading runs.
            val id = shpqcId ?: throw IllegalStateException("SHPQC ID not found")
            val result = repository.getSHPQCDetail(id)
            onResult(result) { data, _, _ -> detail.postValue(data) }
            // This runs after onResult returns, whatever the result holds.
            hideLoading()
        }
    }

    fun startDownload(examId: String, downloadId: String) {
        viewModelScope.launch {
            // The download runs in viewModelScope, so it ends if the view model is cleared.
            repository.downloadFile(examId, downloadId)
        }
    }
}

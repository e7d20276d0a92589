/*
 * Holds the SPRES detail screen's state: mutable LiveData fields that the coroutine helpers post
 * to, each paired with a read-only LiveData view for observers, plus a download entry point.
 */
package app.milestone.valdaria.spres.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESDetailModel
import kotlinx.coroutines.launch
import java.io.File

class SPRESDetailViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {
    var detailLiveData = MutableLiveData<SPRESDetailModel>()
    val detail: LiveData<SPRESDetailModel> = detailLiveData

    var promotorTeamsLiveData = MutableLiveData<List<PromotorTeam>>()
    val promotorTeams: LiveData<List<PromotorTeam>> = promotorTeamsLiveData

    val fileLiveData = MutableLiveData<File>()
    val file: LiveData<File> = fileLiveData

    fun startDownload(proposalId: String, documentId: String) {
        // Runs in viewModelScope, so the download is cancelled when the view model is cleared;
        // proposalId and documentId are passed through in that order.
        viewModelScope.launch { StartDownloadCoroutine(this@SPRESDetailViewModel, proposalId, documentId).run() }
    }

    val downloadingMessage = "Downloading file . . ."
}

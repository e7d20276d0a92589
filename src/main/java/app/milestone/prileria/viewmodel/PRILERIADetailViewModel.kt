/*
 * Holds what a detail screen observes: the loaded record, its promotor team and a downloaded file,
 * each exposed read-only through a LiveData view of the same object. It also carries the
 * repositories that PRILERIADetailLoader and DownloadFileRunner call, and those helpers read and
 * write only through this view model.
 */
package app.milestone.prileria.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.RoleViewModel
import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIADetailModel
import java.io.File

class PRILERIADetailViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {
    /**
     * PRILERIADetailLoader writes this with postValue, so updates may arrive from background
     * threads; observers use detailData.
     */
    var detail = MutableLiveData<PRILERIADetailModel>()
    val detailData: LiveData<PRILERIADetailModel> = detail

    var lecturers = MutableLiveData<List<PromotorTeam>>()
    val lecturersData: LiveData<List<PromotorTeam>> = lecturers

    val downloadedFile = MutableLiveData<File>()
    val downloadedFileData: LiveData<File> = downloadedFile

    val downloadingMessage =
        "Downloading file . . ."

}

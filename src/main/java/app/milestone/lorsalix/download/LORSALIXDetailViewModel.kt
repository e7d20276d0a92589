/*
 * Holds the LORSALIX detail data: the loaded detail, the promotor team list and a file, each as a
 * mutable LiveData paired with a read-only view. LORSALIXDetailLoader, LecturerListLoader and
 * FileDownloader reach in through the public repositories and the mutable fields.
 */
package app.milestone.lorsalix.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXDetailModel
import java.io.File

class LORSALIXDetailViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {
    var detailLive = MutableLiveData<LORSALIXDetailModel>()
    val detail: LiveData<LORSALIXDetailModel> = detailLive

    var promotorTeamsLive = MutableLiveData<List<PromotorTeam>>()
    val promotorTeams: LiveData<List<PromotorTeam>> = promotorTeamsLive

    val fileLive = MutableLiveData<File>()
    val file: LiveData<File> = fileLive

    val downloadingMessage = "Downloading file . . ."
}

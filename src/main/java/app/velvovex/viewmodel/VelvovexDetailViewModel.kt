/*
 * Holds the state of the VELVOVEX detail screen. That state is the two repositories that
 * VelvovexDetailLoad and LecturerTeamLoad call, and pairs of LiveData fields that expose mutable
 * state read-only to observers.
 */
package app.velvovex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXDetailModel
import java.io.File

class VelvovexDetailViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {
    /**
     * A var, but velvovexDetail holds the first instance. Reassigning this would leave observers on
     * the old LiveData.
     */
    var velvovexDetailData = MutableLiveData<VELVOVEXDetailModel>()
    val velvovexDetail: LiveData<VELVOVEXDetailModel> = velvovexDetailData

    /**
     * promotorTeams captures this first instance at construction, so this var must not be
     * reassigned either.
     */
    var promotorTeamsData = MutableLiveData<List<PromotorTeam>?>()
    val promotorTeams: LiveData<List<PromotorTeam>?> = promotorTeamsData

    val downloadFileData = MutableLiveData<File>()
    val downloadFile: LiveData<File> = downloadFileData

    val downloadMessage: String = "Downloading file . . ."

}

/*
 * Holds the evmevo detail screen's state: a milestone repository, a student repository, and
 * LiveData for the detail model and promotor teams.
 */
package app.evmevo.student.drm2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDRMModel

class EvmevoDetailViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) :
    RoleViewModel() {
    val detailData = MutableLiveData<EvmevoDetailStudentDRMModel>()
    val detailLiveData: LiveData<EvmevoDetailStudentDRMModel> = detailData

    /**
     * Exposed only as MutableLiveData, with no read-only LiveData view like the one detailData
     * has.
     */
    val promotorTeams = MutableLiveData<List<PromotorTeam>>()
}

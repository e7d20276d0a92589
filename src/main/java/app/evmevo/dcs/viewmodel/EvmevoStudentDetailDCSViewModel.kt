package app.evmevo.dcs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDCSModel

import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.student.data.StudentRepository

/**
 * repository loads the evmevo detail, and studentRepository supplies the promotor team when
 * the detail has no results.
 */
class EvmevoStudentDetailDCSViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) :
    RoleViewModel() {

    val mutableDetail = MutableLiveData<EvmevoDetailStudentDCSModel>()
    val detail: LiveData<EvmevoDetailStudentDCSModel> = mutableDetail
    
    /**
     * Only ListLecturerJob posts here.
     */
    val mutableTeams = MutableLiveData<List<PromotorTeam>>()
    val teams: LiveData<List<PromotorTeam>> = mutableTeams
}

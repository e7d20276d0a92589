package app.milestone.symposium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.state.RoleViewModel
import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository

import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumDetailModel

/**
 * default ctor viewModel with needed parameters
 * [repository] is the source of the symposium detail.
 * [detail] mutable live data for modifying and be observed by view later on
 * [studentRepository] is the source of the student's promotor team
 * [team] is the user team of student
 * */
class SymposiumDetailViewModel(
    val repository: MilestoneApi,
    val studentRepository : StudentRepository,
): RoleViewModel() {

    /**
     * This is public so the coroutines in this package can post the detail. Observers use detail.
     */
    val mutableDetail = MutableLiveData<SymposiumDetailModel>()
    val detail : LiveData<SymposiumDetailModel> get() = mutableDetail

    /**
     * team below is set once from this instance rather than read through a getter. If mutableTeam
     * is reassigned, team keeps observing the old object.
     */
    var mutableTeam: MutableLiveData<List<PromotorTeam>> = MutableLiveData<List<PromotorTeam>>()
    val team : LiveData<List<PromotorTeam>> = mutableTeam
}

/*
 * Holds the detail screen's state: the dissertation detail and the promotor team. Each is a
 * MutableLiveData written by the loaders and exposed read-only through a LiveData property. Both
 * repositories are public so the loaders can call them.
 */
package app.milestone.symposiumdissertation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationDetailModel

class SymposiumDissertationDetailViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {

    val detailData = MutableLiveData<SymposiumDissertationDetailModel>()
    val detailLiveData: LiveData<SymposiumDissertationDetailModel> = detailData

    /**
     * This is a var. promotorTeamLiveData captures the instance present at construction, so
     * assigning a new one would not reach observers.
     */
    var promotorTeamData = MutableLiveData<List<PromotorTeam>>()
    val promotorTeamLiveData: LiveData<List<PromotorTeam>> = promotorTeamData

}

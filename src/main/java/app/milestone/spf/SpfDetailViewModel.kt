/*
 * Keeps the SPF detail and the promotor team in writable LiveData, each with a read-only view.
 * getSPFDetail and getListLecturer post to these from coroutines, using the two repositories.
 */
package app.milestone.spf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.student.data.StudentRepository
import app.evmevo.data.MilestoneApi
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.spf.SPFDetailModel
import app.state.RoleViewModel

class SpfDetailViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {
    val mutableSpfDetail = MutableLiveData<SPFDetailModel>()
    val spfDetail: LiveData<SPFDetailModel> = mutableSpfDetail

    /**
     * promotorTeam captures this holder once, when the object is built, so reassigning the var
     * would leave promotorTeam pointing at the old one.
     */
    var mutablePromotorTeam = MutableLiveData<List<PromotorTeam>>()
    val promotorTeam: LiveData<List<PromotorTeam>> = mutablePromotorTeam
}

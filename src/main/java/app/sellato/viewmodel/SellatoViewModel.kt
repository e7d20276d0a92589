/*
 * Exposes the student's SELLATO list as LiveData, filled by GetSellatoListSubmittedCoroutine.
 */
package app.sellato.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOListModel

class SellatoViewModel (val repository: MilestoneApi) : RoleViewModel() {

    var mutableList = MutableLiveData<List<SELLATOListModel>>()

    /**
     * Bound once, at construction, to the mutableList instance held then.
     */
    val list: LiveData<List<SELLATOListModel>> = mutableList

}

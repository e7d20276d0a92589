/*
 * Loads the SP QC list for a given key from MilestoneApi and exposes it through the read-only list
 * LiveData.
 */
package viewmodel.researchproposalexam.sp_qc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.state.RoleViewModel

import app.evmevo.data.MilestoneApi
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCListModel

import kotlinx.coroutines.launch

class SPQCListViewModel(private val repository : MilestoneApi) : RoleViewModel() {

    private val listData = MutableLiveData<List<SPQCListModel>>()
    val list : LiveData<List<SPQCListModel>> = listData

    fun getListSPQC(listKey : String) {
        this.viewModelScope.launch {
            val spqcList = repository.getSPQCList(listKey)
            onResult(spqcList) { data: List<SPQCListModel>, _, _ ->
                listData.postValue(data)
            }
            // hideLoading runs in the same coroutine after onResult returns, so loading ends once
            // the result has been handled.
            hideLoading()
        }
    }
}

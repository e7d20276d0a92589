/*
 * Loads the SHPQC list for a given ID from MilestoneApi into LiveData, which the UI reads through
 * the read-only shpqcListData.
 */
package features.shpqc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCListModel
import kotlinx.coroutines.launch

/**
 * SHPQC list view model
 */
class ShpqcListViewModel(private val repository: MilestoneApi) : RoleViewModel() {

    var shpqcList = MutableLiveData<List<SHPQCListModel>>()
    val shpqcListData: LiveData<List<SHPQCListModel>> = shpqcList

    /**
     * Load all SHPQC data
     */
    fun getListSHPQC(id: String) {
        viewModelScope.launch {
            val result = repository.getSHPQCList(id)
            onResult(result) { data, _, _ -> shpqcList.postValue(data) }
            // This runs once onResult returns, whatever the result holds, so the loading state is
            // cleared after every completed request.
            hideLoading()
        }
    }
}

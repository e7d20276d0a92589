/*
 * Holds the repository and the list LiveData that SolmedexListFetch fills.
 */
package app.solmedex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel

import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXListModel

class SolmedexListViewModel(val repository: MilestoneApi) : RoleViewModel() {
    /**
     * Declared var: listResultView captures this instance once at construction, so reassigning
     * listResult would leave observers on the old instance.
     */
    var listResult: MutableLiveData<List<SOLMEDEXListModel>> = MutableLiveData()
    // Read-only view of the same LiveData instance
    val listResultView: LiveData<List<SOLMEDEXListModel>> = listResult
}

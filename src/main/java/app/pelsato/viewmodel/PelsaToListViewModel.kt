/*
 * Holds the list screen's repository and the LiveData that getListPELSATO fills.
 */
package app.pelsato.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOListModel

class PelsaToListViewModel(val repository: MilestoneApi) : RoleViewModel() {
    /**
     * Posted by getListPELSATO; observers read it through listResult.
     */
    var listLiveData: MutableLiveData<List<PELSATOListModel>> = MutableLiveData()
    val listResult: LiveData<List<PELSATOListModel>> = listLiveData

}

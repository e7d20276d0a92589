package obretix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXListModel

class OBRETIXViewModel(internal val repository: MilestoneApi) : RoleViewModel() {

    /**
     * Set via postValue from GetListOBRETIXSubmittedJob, so background threads may write it;
     * observers use list.
     */
    internal val listState: MutableLiveData<List<OBRETIXListModel>> = MutableLiveData()
    val list: LiveData<List<OBRETIXListModel>> = listState
}

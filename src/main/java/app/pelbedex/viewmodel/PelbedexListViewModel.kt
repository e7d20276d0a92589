package app.pelbedex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel

import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXListModel

/**
 * ViewModel for Graduation Requirement list screen
 */
class PelbedexListViewModel(
    val repository: MilestoneApi
) : RoleViewModel() {
    /**
     * PelbedexListLoader fills this. Screens observe listLive, the same object without write
     * access.
     */
    var list: MutableLiveData<List<PELBEDEXListModel>> = MutableLiveData()
    val listLive: LiveData<List<PELBEDEXListModel>> = list
}

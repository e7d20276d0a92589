/*
 * Holds the list screen's state. SymposiumDissertationListLoader posts into listData, and
 * observers read the same list through the read-only listLiveData. The repository is public so
 * that loader can call it.
 */
package app.milestone.symposiumdissertation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationListModel

class SymposiumDissertationViewModel(
    val repository: MilestoneApi
) : RoleViewModel() {

    val listData = MutableLiveData<List<SymposiumDissertationListModel>>()
    val listLiveData: LiveData<List<SymposiumDissertationListModel>> = listData

}

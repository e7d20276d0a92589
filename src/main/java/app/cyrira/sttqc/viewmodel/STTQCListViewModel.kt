/*
 * Holds the STTQC list screen's state; STTQCListCoroutine posts into listData while observers read
 * the same object through listLiveData.
 */
package app.cyrira.sttqc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCListModel

class STTQCListViewModel(val repository: MilestoneApi) : RoleViewModel() {
    var listData = MutableLiveData<List<STTQCListModel>>()
    val listLiveData: LiveData<List<STTQCListModel>> = listData
}

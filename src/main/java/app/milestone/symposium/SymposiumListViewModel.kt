package app.milestone.symposium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.state.RoleViewModel
import app.evmevo.data.MilestoneApi

import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumListModel

/**
 * Default constructor injected with
 * @param repository the source of the symposium list
 * list mutable live data used for holding symposium list returned value
 * */
class SymposiumListViewModel(
    val repository: MilestoneApi
): RoleViewModel() {
   /**
    * This is public so ListPostCoroutine can post results. Observers should use the read-only
    * list.
    */
   val mutableList = MutableLiveData<List<SymposiumListModel>>()
    val list : LiveData<List<SymposiumListModel>> get() = mutableList
}

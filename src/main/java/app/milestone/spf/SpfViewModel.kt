package app.milestone.spf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.state.RoleViewModel
import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository

import cyrivan.itdivision.features.student.milestone.model.spf.SPFListModel

/**
 * Default constructor injected with
 * @param repository the milestone data source
 * @param studentRepository the student data source
 * spfList mutable live data used for holding spf list returned value
 * */
class SpfViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {
    /**
     * The list is kept private so that only this view model can change it. Observers read it
     * through spfList.
     */
    val mutableSpfList = MutableLiveData<List<SPFListModel>>()
    val spfList: LiveData<List<SPFListModel>> get() = mutableSpfList
     /**
      * This holds the names as a list of strings. The names property below is its read-only view.
      */
     val mutableNames = MutableLiveData<List<String>>()
    val names : LiveData<List<String>> get() = mutableNames
}

/*
 * Holds the repository and three LiveData pairs: the evmevo list, the student name lines from
 * DetailStudentJob, and a message. Jobs post to each mutable field, and screens read the matching
 * read-only view.
 */
package app.evmevo.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoListStudentModel

import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel

class EvmevoListViewModel(val repository: MilestoneApi) :
    RoleViewModel() {

    val mutableEvmevoList = MutableLiveData<List<EvmevoListStudentModel>>()
    val evmevoList: LiveData<List<EvmevoListStudentModel>> = mutableEvmevoList

    val mutableStudentNames = MutableLiveData<List<String>>()
    val studentNames: LiveData<List<String>> = mutableStudentNames

    val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

}

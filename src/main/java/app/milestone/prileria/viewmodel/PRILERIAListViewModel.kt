/*
 * Fetches a student's record list and a short student summary, and posts each to its own LiveData.
 * The student id is read before any coroutine starts, so a missing id throws on the caller's
 * thread. The summary request starts only after the list result has been handled, and its result
 * is what hides the loading indicator.
 */
package app.milestone.prileria.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.RoleViewModel
import app.evmevo.data.MilestoneApi
import app.util.Logger as Concierge
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIAListModel
import kotlinx.coroutines.launch

class PRILERIAListViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {
    var prileriaList = MutableLiveData<List<PRILERIAListModel>>()
    val prileriaListData: LiveData<List<PRILERIAListModel>> = prileriaList

    val studentInfo = MutableLiveData<String>()
    val studentInfoData: LiveData<String> = studentInfo

    fun fetchList() {
        showLoading()
        val studentId = Concierge.get("Student Access ID", null)
            ?: throw IllegalStateException("Student Access ID not found")

        viewModelScope.launch {
            val res = repository.getPRILERIAList(studentId)
            onResult(res) { data, _, _ ->
                prileriaList.postValue(data)
            }

            viewModelScope.launch {
                val studentId = Concierge.get("Student Access ID", null)
                    ?: throw IllegalStateException("Student Access ID not found")
                val resInfo = studentRepository.getStudentDetail(studentId)
                onResult(resInfo) { data, _, _ ->
                    if (data != null) {
                        // Puts fullname and nim on the first line and acadOrg on the second. With
                        // null data nothing is posted, but loading is still hidden.
                        studentInfo.postValue(
                            data.fullname + " - " + data.nim + "\n" + data.acadOrg
                        )
                    }
                    hideLoading()
                }
            }
        }
    }
}

/*
 * Holds the state of the VELVOVEX list screen. loadVelvovexList shows loading and reads the stored
 * student ID. Inside viewModelScope it then fetches the list, posts it and hides loading.
 * StudentDetailLoad fills studentInfoData.
 */
package app.velvovex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import app.state.RoleViewModel
import app.util.Logger
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXListModel
import kotlinx.coroutines.launch

class VelvovexListViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : RoleViewModel() {
    var velvovexListData = MutableLiveData<List<VELVOVEXListModel>?>()
    val velvovexList: LiveData<List<VELVOVEXListModel>?> = velvovexListData
    
    val studentInfoData = MutableLiveData<String?>()
    val studentInfo: LiveData<String?> = studentInfoData

    fun loadVelvovexList() {
        showLoading()
        
        // The ID is read before launching, so a missing ID throws on the caller's thread while the
        // loading indicator stays shown.
        val studentId = Logger.get("Student Access ID", null) ?: 
            throw IllegalStateException("Student Access ID not found")
        
        viewModelScope.launch {
            val result = repository.getVELVOVEXList(studentId)
            onResult(result) { data, _, _ ->
                velvovexListData.postValue(data)
            }
            hideLoading()
        }
    }

}

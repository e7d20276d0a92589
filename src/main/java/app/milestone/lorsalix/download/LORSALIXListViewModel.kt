/*
 * Loads the student's LORSALIX list into lorsalixListLive and exposes, through message, the
 * student summary that LORSALIXListStudentLoader writes. loadLORSALIXList reads the token
 * synchronously, then fetches and posts inside viewModelScope.
 */
package app.milestone.lorsalix.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import app.state.BaseViewModel
import app.util.Logger
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXListModel
import kotlinx.coroutines.launch

class LORSALIXListViewModel(
    val repository: MilestoneApi,
    val studentRepository: StudentRepository
) : BaseViewModel() {
    var lorsalixListLive = MutableLiveData<List<LORSALIXListModel>>()
    val lorsalixList: LiveData<List<LORSALIXListModel>> = lorsalixListLive

    /**
     * Written by LORSALIXListStudentLoader with the student summary.
     */
    val messageLive = MutableLiveData<String>()
    val message: LiveData<String> = messageLive

    fun loadLORSALIXList() {
        showLoading()
        // The token is read before launch, so a missing token throws to the caller after
        // showLoading has already run.
        val token = Logger.get<String>("Student Access ID", null)
            ?: throw IllegalStateException("Student Access ID not found")
        viewModelScope.launch {
            val reqList = repository.getLORSALIXList(token)
            onResult(reqList) { data, _, _ ->
                lorsalixListLive.postValue(data)
            }
            // Runs after onResult returns, in the same coroutine.
            hideLoading()
        }
    }
}

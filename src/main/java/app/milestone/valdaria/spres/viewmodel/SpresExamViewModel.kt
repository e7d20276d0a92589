/*
 * Loads the student's SPRES exam list and then the student's detail line, and exposes both as
 * read-only LiveData. Both requests use the access ID stored in Hawk under "Student Access ID".
 * The detail request is launched only from inside the exam-list result callback, so the two
 * requests run one after the other. hideLoading is reached only once the detail result has been
 * handled.
 */
package app.milestone.valdaria.spres.viewmodel

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESListModel
import kotlinx.coroutines.launch

class SpresExamViewModel(
    private val repository: MilestoneApi,
    private val studentRepository: StudentRepository
) : RoleViewModel() {

    private val _researchExamList = MutableLiveData<List<SPRESListModel>>()
    val researchExamListData: LiveData<List<SPRESListModel>> = _researchExamList

    private val _studentDetailText = MutableLiveData<String>()
    val studentDetailTextData: LiveData<String> = _studentDetailText

    fun loadResearchExam() {
        showLoading()

        // The ID is read before the coroutine starts, so a missing key throws
        // IllegalStateException directly out of loadResearchExam, after showLoading has run.
        val accessId = Hawk.get<String>("Student Access ID", null)
            ?: throw IllegalStateException("Student Access ID not found")

        viewModelScope.launch {
            val result = repository.getSPRESList(accessId)
            onResult(result) { data, _, _ ->
                _researchExamList.postValue(data)

                // The student detail is loaded once the exam list has arrived
                viewModelScope.launch {
                    // The same Hawk key is read again here; a missing value now throws inside the
                    // nested coroutine rather than to the caller.
                    val studentAccessId = Hawk.get<String>("Student Access ID", null)
                        ?: throw IllegalStateException("Student Access ID not found")

                    val studentResult = studentRepository.getStudentDetail(studentAccessId)
                    onResult(studentResult) { studentData, _, _ ->
                        studentData?.run {
                            // With fullname "X", nim "42" and acadOrg "Y", this posts "X - 42",
                            // then "Y" on a second line; a null studentData posts nothing.
                            _studentDetailText.postValue("$fullname - $nim\n$acadOrg")
                        }

                        // This call sits outside the run block, so loading is cleared even when
                        // studentData is null.
                        hideLoading()
                    }
                }
            }
        }
    }
}

/*
 * Loads the data behind a counselling screen: a title and text block built from a student's detail
 * record, and the counselling list. Each method runs its request in a coroutine and posts the
 * result into a private MutableLiveData that is exposed read-only. The info text depends on the
 * "role" value read from Hawk storage at the time the response arrives.
 */
package app.consultation.viewmodel.counselling

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.consultation.model.CounselingInfoModel
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingListModel
import app.consultation.remote.ConsultationApi
import app.student.data.StudentRepository
import kotlinx.coroutines.launch

class CounsellingViewModel(
    private val repository: ConsultationApi,
    private val studentRepository: StudentRepository
) : RoleViewModel() {

    private val counsellingList = MutableLiveData<List<CounsellingListModel>>()
    val counsellingListLive: LiveData<List<CounsellingListModel>>
        get() = counsellingList

    private val counselingInfo = MutableLiveData<CounselingInfoModel?>()
    val counselingInfoLive: LiveData<CounselingInfoModel?>
        get() = counselingInfo

    fun getDetailInformation(input: String) = launch {
        val response = studentRepository.getStudentDetail(input)
        // A null result posts nothing, so observers keep whatever info they already had.
        onResult(response) { result, _, _ ->
            result?.let {
                // Students see their academic advisor, everyone else sees the student
                if (Hawk.get<String>("role", null) == "mhs") {
                    // If the mentor or the mentor's fullname is missing, info is null, and posting
                    // it clears any earlier value.
                    val info = it.mentor?.fullname?.let { mentor ->
                        CounselingInfoModel("Academic Advisory", mentor)
                    }

                    counselingInfo.postValue(info)
                } else {
                    // The text is the fullname and nim joined by " - ", then acadOrg on a second
                    // line; a null field is rendered as the text "null" by the string template.
                    counselingInfo.postValue(
                        CounselingInfoModel(
                            "Student",
                            "${it.fullname} - ${it.nim}\n${it.acadOrg}"
                        )
                    )
                }
            }
        }

        // Unlike the other two fetches, this call is outside the callback, so it runs once
        // onResult returns, even when the result was null.
        hideLoading()
    }

    fun getCounsellingList(input: String) = launch {
        val response = repository.getCounsellings(input)
        onResult(response) { result, _, _ ->
            counsellingList.postValue(result)
            hideLoading()
        }
    }

}

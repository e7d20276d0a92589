/*
 * Fetches a student's detail and their counselling and consultation list, each in its own
 * viewModelScope coroutine. Both are published through read-only LiveData views of mutable backing
 * fields. The two loads are independent, so they may finish in either order.
 */
package app.consultation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consultation.remote.ConsultationApi
import app.state.BaseViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.consultation.model.CounsellingAndConsultationModel
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import kotlinx.coroutines.launch

class CounsellingAndConsultationViewModel(val repository: ConsultationApi, val studentRepository: StudentRepository) : BaseViewModel() {

    val counsellingListData = MutableLiveData<List<CounsellingAndConsultationModel>>()
    val counsellingList: LiveData<List<CounsellingAndConsultationModel>> = counsellingListData

    val studentDetailData = MutableLiveData<StudentDetailModel>()
    val studentDetail: LiveData<StudentDetailModel> = studentDetailData

    fun getStudentDetail(studentId: String) = viewModelScope.launch {
        val studentDetailResult = studentRepository.getStudentDetail(studentId)
        onResult(studentDetailResult) { data, _, _ ->
            if (data != null) {
                studentDetailData.postValue(data)
            }
        }
    }

    fun loadCounsellingAndConsultationList(studentId: String) = viewModelScope.launch {
        val result = repository.getCounsellingsAndConsultations(studentId)
        onResult(result) { data, _, _ ->
            if (data != null) {
                counsellingListData.postValue(data)
            }
            // Unlike the student-detail load, this callback hides the loading indicator, and it
            // does so even when the list is null.
            hideLoading()
        }
    }
}

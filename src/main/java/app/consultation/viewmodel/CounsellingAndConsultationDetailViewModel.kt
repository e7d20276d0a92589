/*
 * Loads a counselling detail through the consultation API and publishes it as LiveData, forwards
 * note updates, and builds a two-line student status string. Each public LiveData is a read-only
 * view of a mutable backing field, so screens can observe while only this class posts. Work runs
 * in viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.consultation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consultation.remote.ConsultationApi
import app.state.RoleViewModel
import app.util.Logger
import app.util.text.getText
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationDetailModel
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingDetailModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.File

class CounsellingAndConsultationDetailViewModel(val andConsultationRepository: ConsultationApi) : RoleViewModel() {

    var counsellingDetailData = MutableLiveData<CounsellingDetailModel>()
    val counsellingDetail: LiveData<CounsellingDetailModel> = counsellingDetailData

    fun getCounsellingDetail(id: String) = viewModelScope.launch {
        val result = andConsultationRepository.getCounsellingDetail(id)
        // postValue is used because the callback may run off the main thread. The loading
        // indicator is hidden only when onResult runs this callback.
        onResult(result) { data, _, _ ->
            counsellingDetailData.postValue(data)
            hideLoading()
        }
    }

    var consultationDetailData = MutableLiveData<ConsultationDetailModel>()
    val consultationDetail: LiveData<ConsultationDetailModel> = consultationDetailData

    //region Download Part
    private val fileData = MutableLiveData<File>()
    val file: LiveData<File> = fileData
    private val statusText = MutableLiveData<String>()
    val downloadingMessage: String = "Downloading file . . ."

    fun startDownload(notesId: String, notesName: String) = viewModelScope.launch {
        try {
            andConsultationRepository.updateNotes(notesId, notesName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun postStudentInfo() {
        val studentId = Logger.get("Current Student", null)
        val studentNIM = Logger.get("Student NIM", null)

        val currentStudent = getText(studentId)
        val currentNIM = getText(studentNIM)

        // Joins the two looked-up values with a newline, so a student value and a NIM value become
        // two lines of one status string.
        statusText.postValue("$currentStudent\n$currentNIM")
    }
    //endregion
}

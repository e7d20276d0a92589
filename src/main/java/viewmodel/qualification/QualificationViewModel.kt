/*
 * Loads a student's qualification data and serves dissertation files for the view.
 * getQualification reads the access id and header fields stored through Logger. In one coroutine
 * it then fetches a QualificationFile and a list of QualificationListModel from MilestoneApi and
 * posts them to LiveData. startDownload either returns an existing local copy through file or
 * posts a downloading message and asks the repository to download it. Each public LiveData wraps a
 * private MutableLiveData, so only this class writes to it.
 */
package viewmodel.qualification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.state.RoleViewModel
import app.state.ViewEvent
import app.util.Logger

import app.evmevo.data.MilestoneApi
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationFile
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationListModel

import java.io.File

import kotlinx.coroutines.launch

class QualificationViewModel(private val repository: MilestoneApi) : RoleViewModel() {

    private val qualificationListData = MutableLiveData<List<QualificationListModel>>()
    val qualificationList: LiveData<List<QualificationListModel>> = qualificationListData
    private val qualificationFileData = MutableLiveData<QualificationFile>()
    val qualificationFile: LiveData<QualificationFile> = qualificationFileData

    private val messageData = MutableLiveData<String>()
    val message: LiveData<String> = messageData

    private val fileData = MutableLiveData<File>()
    val file: LiveData<File> = fileData

    val downloadingMessage = "Downloading file . . ."

    fun startDownload(requestCode: String, fileName: String, filePath: String) {
        // The path is a fixed folder under filePath plus fileName; for example, filePath "/data"
        // and fileName "a.pdf" give /data/Northbridge Dissertation/a.pdf.
        val file = File(filePath, "/Northbridge Dissertation/" + fileName)
        // An already downloaded copy is handed out directly
        if (file.exists()) {
            // This branch uses setValue, so startDownload must be called on the main thread, as
            // LiveData requires.
            fileData.value = file
        } else {
            // The message is posted before the download coroutine starts, so the view can show it
            // while the request runs.
            messageEvents.postValue(ViewEvent.Message(downloadingMessage))
            this.viewModelScope.launch {
                repository.downloadFile(requestCode, fileName)
            }
        }
    }

    fun getQualification() {
        showLoading()

        // If the access id is absent, checkNotNull throws IllegalStateException on the calling
        // thread before any request is made.
        val accessStudent = Logger.get("Student Access ID", null) as String?
        checkNotNull(accessStudent) { "Student Access ID not found" }

        this.viewModelScope.launch {
            // The header shows "name - id" on the first line and the academic organisation on the
            // next.
            messageData.postValue(
                Logger.get("Current Student", null) as String? +
                    " - " +
                    Logger.get("studentID", null) as String? +
                    "\n" +
                    Logger.get("Student Acad Org", null) as String?
            )
            val resultSK = repository.getQualificationSK(accessStudent)
            onResult(resultSK) { data: QualificationFile, _, _ ->
                qualificationFileData.postValue(data)
            }
            // The list request starts only after the SK result has been handled, and hideLoading
            // runs after both.
            val result = repository.getQualification(accessStudent)
            onResult(result) { data: List<QualificationListModel>, _, _ ->
                qualificationListData.postValue(data)
            }
            hideLoading()
        }
    }
}

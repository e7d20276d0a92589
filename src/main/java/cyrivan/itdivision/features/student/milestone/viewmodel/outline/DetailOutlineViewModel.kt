/*
 * Serves the outline detail screen. It reads the current student's name, NIM, academic
 * organisation and access ID from values stored through `Logger`. It fetches the outline using
 * that access ID. It then either emits an existing local dissertation file or posts a downloading
 * message and asks the repository to download the file.
 */
package cyrivan.itdivision.features.student.milestone.viewmodel.outline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.state.ViewEvent
import app.util.Logger
import app.util.text.displayOrEmpty
import cyrivan.itdivision.features.student.milestone.model.outline.OutlineModel
import kotlinx.coroutines.launch
import java.io.File

class DetailOutlineViewModel(val repository: MilestoneApi) : RoleViewModel() {

    private val mutableOutline = MutableLiveData<OutlineModel>()
    val outline: LiveData<OutlineModel> = mutableOutline

    private val mutableUserInfo = MutableLiveData<List<String>>()
    val userInfo: LiveData<List<String>> = mutableUserInfo

    /**
     * Observers read this list by position: index 0 is the name, 1 the NIM and 2 the academic
     * organisation.
     */
    fun loadCurrentStudentInfo() {
        val studentInfo = mutableListOf<String>()
        studentInfo.add(0, Logger.get("Current Student", null).displayOrEmpty())
        studentInfo.add(1, Logger.get("Student NIM", null).displayOrEmpty())
        studentInfo.add(2, Logger.get("Student Acad Org", null).displayOrEmpty())

        mutableUserInfo.postValue(studentInfo)
    }

    fun fetchDetailOutline(outlineKey: String) {
        showLoading()
        // A missing access ID throws `IllegalStateException` on the caller's thread, before any
        // request starts.
        val studentId: String = Logger.get("Student Access ID", null) ?: error("Student Access ID not found")
        viewModelScope.launch {
            onResult(repository.getDetailOutline(studentId, outlineKey)) { it, _, _ ->
                mutableOutline.postValue(it)
            }
            hideLoading()
        }
    }

    private val mutableFile = MutableLiveData<File>()
    val file: LiveData<File> = mutableFile

    private val downloadingMessage = "Downloading file . . ."
    fun openOrDownload(requestCode: String, fileName: String, externalFolder: String?) {
        // Java's `File(parent, child)` puts `child` under `parent`: "/sdcard/x" and "a.pdf" give
        // "/sdcard/x/Cyrivan Dissertation/a.pdf". A null folder leaves the path as the absolute
        // "/Cyrivan Dissertation/a.pdf".
        val file = File(externalFolder, "/Cyrivan Dissertation/$fileName")
        if (file.exists()) {
            // `.value` is set synchronously, so this path must run on the main thread.
            mutableFile.value = file
        } else {
            messageEvents.postValue(ViewEvent.Message(downloadingMessage))
            viewModelScope.launch {
                // Nothing here observes the download's outcome; `file` is emitted only when a
                // later call finds the file on disk.
                repository.downloadFile(requestCode, fileName)
            }
        }
    }
}

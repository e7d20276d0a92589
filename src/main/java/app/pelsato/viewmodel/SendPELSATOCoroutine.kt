package app.pelsato.viewmodel

import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.features.student.milestone.model.FileListAdd
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOAddRequest
import app.util.text.AppUtils
import app.util.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun PELSATOAddViewModel.sendPELSATO() {
    viewModelScope.launch {
        delay(1000)
        val data : MutableList<FileListAdd> = mutableListOf()
        // The ID is stored by getListPELSATO. If it is missing, a message is shown and nothing is sent.
        val sessionId = Logger.get("Session ID", null) ?: run {
            AppUtils.postMessage("SessionID not found", messageEvents)
            submittedLive.postValue(false)
            return@launch
        }
        dataItems.forEach {
            if(it.needUpload) {
                // One incomplete required item stops the send. Calls already made for earlier
                // items are not undone.
                if (it.fileName == null || it.filePath == null) {
                    AppUtils.postMessage("Please complete all required file to upload", messageEvents)
                    submittedLive.postValue(false)
                    return@launch
                }
                // An item whose call fails or returns no data stops the send, like a missing file.
                val countBefore = data.size
                onResult(repository.getMilestoneStatus(it.filePath!!, sessionId)) { data2, _, _ ->
                    data2?.run {
                        data.add(
                            FileListAdd(
                                id = it.id,
                                fileCode = data2
                            )
                        )
                    }
                }
                if (data.size == countBefore) {
                    AppUtils.postMessage("Failed to upload file", messageEvents)
                    submittedLive.postValue(false)
                    return@launch
                }
            }
        }

        val userID = Logger.get("Student Access ID", null) ?: error("Student ID not found")
        val requestBody = PELSATOAddRequest(
            sessionId,
            userID,
            data
        )
        onResult(repository.sendPELSATORequest(requestBody)) { _, _, _ ->
            sentLive.postValue(true)
        }
        // Posted false on every path. Only the success callback touches sentLive.
        submittedLive.postValue(false)
    }
}

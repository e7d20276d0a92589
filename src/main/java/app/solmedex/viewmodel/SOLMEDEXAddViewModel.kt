/*
 * Loads the SOLMEDEX items for a session, lets the user attach or detach one file per item, and
 * submits them. getListSOLMEDEX fills itemList and listData and saves the session ID through
 * Logger. The file methods replace one entry of itemList by position and post it through itemData.
 * sendSOLMEDEX walks itemList, sends each attached file path with the session ID, and builds one
 * request from the returned values. The list must load before any position-based call or send.
 */
package app.solmedex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.util.text.AppUtils.postMessage
import app.util.Logger
import cyrivan.itdivision.features.student.milestone.model.FileListAdd
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.Data
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXAddRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class SOLMEDEXAddViewModel(private val repository: MilestoneApi) : RoleViewModel() {

    private val _listData = MutableLiveData<List<Data>>()
    val listData: LiveData<List<Data>> = _listData

    private val _itemData = MutableLiveData<Data>()
    val itemData: LiveData<Data> = _itemData

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private val _submitState = MutableLiveData<Boolean>()
    val submitState: LiveData<Boolean> = _submitState
    /** Raised by the send button before the request goes out. */
    val mutableSubmitState get() = _submitState

    /**
     * Working copy edited by position; listData is posted only on load, so later edits reach
     * observers only through itemData.
     */
    private val itemList = mutableListOf<Data>()

    fun getListSOLMEDEX(sessionID: String) {
        viewModelScope.launch {
            val result = repository.getSOLMEDEXAddStart(sessionID)
            onResult(result, { it, _, _ ->
                Logger.put("Session ID", it?.sessionID)
                it?.let { model ->
                    itemList.clear()
                    itemList += model.data
                    _listData.postValue(model.data)
                }
            })
            hideLoading()
        }
    }

    /**
     * position must be a valid index into itemList, otherwise the access throws inside the
     * coroutine.
     */
    fun removeFileFromItemListSOLMEDEX(position: Int) {
        viewModelScope.launch {
            val newData = itemList[position].copy(
                fileName = null,
                filePath = null
            )
            itemList[position] = newData
            _itemData.postValue(newData)
        }
    }

    fun addFileToItemListSOLMEDEX(path: ArrayList<String>, position: Int) {
        viewModelScope.launch {
            if (path.isNotEmpty()) {
                val file = File(path.first())
                // Integer division drops the remainder: a 5,242,880-byte file gives 5120 KB and a
                // shown size of 5.1MB.
                val sizeInKb = (file.length() / 1024).toString().toInt()
                val sizeInMb = String.format("%.1f", sizeInKb / 1000.0)
                // Files larger than 20000 KB are rejected
                val isValid = sizeInKb <= 20000
                val message = "Your file size is ${sizeInMb}MB. The file size cannot be exceed 20MB."
                if (isValid) {
                    // Keeps the text after the last slash, so /storage/a/report.pdf gives
                    // report.pdf; a path with no slash stays whole since lastIndexOf returns -1.
                    val fileName = path.first().substring(path.first().lastIndexOf("/") + 1)
                    val newData = itemList[position].copy(
                        fileName = fileName,
                        filePath = path.first()
                    )
                    itemList[position] = newData
                    _itemData.postValue(newData)
                } else {
                    postMessage(message, messageEvents)
                }
            } else {
                postMessage("File not found", messageEvents)
            }
        }
    }

    fun sendSOLMEDEX() {
        viewModelScope.launch {
            delay(1000)
            val datas = ArrayList<FileListAdd>()
            // The session ID is read back from what getListSOLMEDEX stored, so the list must have
            // loaded first.
            val sessionId = Logger.get("Session ID", null) ?: throw IllegalStateException("SessionID not found")
            // Upload every required file first and collect the returned references
            itemList.forEach { data ->
                if (data.needUpload) {
                    val filePath = data.filePath
                    // One required item without a file stops the whole send and resets
                    // submitState; items with needUpload false are skipped and never enter the
                    // request.
                    if (data.fileName == null || filePath == null) {
                        postMessage("Please complete all required file to upload", messageEvents)
                        _submitState.postValue(false)
                        return@launch
                    }
                    val result = repository.getMilestoneStatus(filePath, sessionId)
                    // Only a non-null result is paired with the item id; a null one leaves that
                    // item out of datas without stopping the send.
                    onResult(result, { it, _, _ ->
                        if (it != null) {
                            datas.add(FileListAdd(data.id, it))
                        }
                    })
                }
            }
            val studentId = Logger.get("Student Access ID", null) ?: throw IllegalStateException("Student ID not found")
            val postData = SOLMEDEXAddRequest(
                sessionId,
                studentId,
                datas
            )
            val result = repository.sendSOLMEDEXRequest(postData)
            // loadingState is set only inside the callback, while submitState is reset to false
            // afterwards whatever the outcome.
            onResult(result, { _, _, _ ->
                _loadingState.postValue(true)
            })
            _submitState.postValue(false)
        }
    }
}

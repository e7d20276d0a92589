/*
 * Manages the list of required documents for a submission. It loads the items for a session, lets
 * the user attach or detach one local file per item, then uploads each attached file and sends a
 * final request. getListSELLATO must run first, because it fills fileItems, which the attach,
 * detach and send methods index into. It also stores the session ID in Hawk, and sendSELLATO later
 * reads that back along with the student access ID. Single-item changes go out through
 * updatedItem, the whole list through itemList, and user-facing errors through messageEvents.
 */
package app.sellato.viewmodel

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.features.student.milestone.model.FileListAdd
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.Data
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOAddRequest
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.util.text.AppUtils.postMessage
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SELLATOAddViewModel(private val repository: MilestoneApi) : RoleViewModel() {
    private var itemListLiveData = MutableLiveData<List<Data>>()
    val itemList: LiveData<List<Data>> = itemListLiveData

    private var updatedItemLiveData = MutableLiveData<Data>()
    val updatedItem: LiveData<Data> = updatedItemLiveData

    private var isLoadingLiveData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = isLoadingLiveData

    var isSubmittingLiveData = MutableLiveData<Boolean>()
    val isSubmitting: LiveData<Boolean> = isSubmittingLiveData

    /**
     * Working copy of the loaded items in the same order as the list posted to itemList, so a
     * caller's index refers to the same item in both.
     */
    private val fileItems = mutableListOf<Data>()

    fun getListSELLATO(sessionId: String) {
        viewModelScope.launch {
            onResult(repository.getSELLATOAddStart(sessionId)) { response, _, _ ->
                Hawk.put("Session ID", response?.sessionID)
                if (response != null) {
                    // Save item
                    fileItems.clear()
                    fileItems.addAll(response.data)
                    itemListLiveData.postValue(response.data)
                }
            }
            // Runs after onResult returns, whether or not any items were loaded.
            hideLoading()
        }
    }

    fun addFileToItemListSELLATO(path: ArrayList<String>, index: Int) {
        viewModelScope.launch {
            if (path.isEmpty()) {
                postMessage("File not found", messageEvents)
                return@launch
            }
            val file = File(path.first())
            // Size in KB
            val length = (file.length() / 1024).toString().toInt()
            // Divides by 1000, so 25000 KB is shown as 25.0 in the message.
            val lengthMb = "%.1f".format(length / 1000.0)
            val message = "Your file size is ${lengthMb}MB. The file size cannot be exceed 20MB."
            // Only sizes above 20000 KB are rejected, so a file of exactly 20000 KB is accepted.
            if (length > 20000) {
                postMessage(message, messageEvents)
                return@launch
            }
            // Keeps the text after the last slash, or the whole path if there is no slash, since
            // lastIndexOf then returns -1.
            val filename = path.first().substring(path.first().lastIndexOf("/") + 1)
            // index must be valid in fileItems, which getListSELLATO fills.
            fileItems[index] = fileItems[index].copy(fileName = filename, filePath = path.first())
            updatedItemLiveData.postValue(fileItems[index])
        }
    }

    fun removeFileFromItemListSELLATO(index: Int, item: Data) {
        viewModelScope.launch {
            // With no file, an item needing upload stops sendSELLATO.
            fileItems[index] = fileItems[index].copy(fileName = null, filePath = null)
            updatedItemLiveData.postValue(fileItems[index])
        }
    }

    fun sendSELLATO() {
        viewModelScope.launch {
            delay(1000L)
            val uploadItems = mutableListOf<FileListAdd>()
            // Reads the key written by getListSELLATO and throws if no session was stored.
            val sessionId: String = Hawk.get<String>("Session ID", null) ?: throw IllegalStateException("SessionID not found")
            // Items with needUpload false add nothing to the request. Each uploaded item with a
            // non-null result adds one FileListAdd pairing its id with that result.
            fileItems.forEach { item ->
                if (item.needUpload) {
                    if (item.fileName != null && item.filePath != null) {
                        // Upload file from item list
                        onResult(
                            repository.getMilestoneStatus(item.filePath!!, sessionId)
                        ) { r, _, _ ->
                            if (r != null) {
                                uploadItems.add(
                                    FileListAdd(item.id, r)
                                )
                            }
                        }
                    } else {
                        // A single required item without a file stops the whole send, even after
                        // earlier items were uploaded, and their collected results are dropped.
                        postMessage("Please complete all required file to upload", messageEvents)
                        isSubmittingLiveData.postValue(false)
                        return@launch
                    }
                }
            }
            val request = SELLATOAddRequest(
                sessionId,
                Hawk.get<String>("Student Access ID", null) ?: throw IllegalStateException("Student ID not found"),
                uploadItems
            )
            // isLoading is posted inside the result callback, and isSubmitting is reset afterwards
            // in either case.
            onResult(repository.sendSELLATORequest(request)) { _, _, _ ->
                isLoadingLiveData.postValue(true)
            }
            isSubmittingLiveData.postValue(false)
        }
    }

}

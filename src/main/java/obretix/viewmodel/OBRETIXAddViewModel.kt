/*
 * Loads a list of rows for a student ID, lets the user attach or clear a local file on one row,
 * and then uploads the files before submitting a request. getListOBRETIX fills the shared items
 * list and stores the session ID through Logger. The add and remove methods replace the row at a
 * position with a copy and publish it through selectedData. sendOBRETIX reads that session ID
 * back, uploads each row that needs a file, and stops at the first missing or failed file.
 * getListOBRETIX has to run first, because the other methods index items by position and
 * sendOBRETIX needs the stored session ID.
 */
package obretix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.util.Logger
import app.state.RoleViewModel
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.model.FileListAdd
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.Data
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXAddRequestModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class OBRETIXAddViewModel(private val repository:MilestoneApi) : RoleViewModel() {

    /**
     * The working copy that is edited in place. listData gets only the list from the last load, so
     * later row edits reach observers only through selectedData.
     */
    private val items = ArrayList<Data>()
    private val mutableListData = MutableLiveData<List<Data>>()
    val listData : LiveData<List<Data>> = mutableListData

    private val mutableSelectedData = MutableLiveData<Data>()
    val selectedData : LiveData<Data> = mutableSelectedData

    private val mutableLoading3 = MutableLiveData<Boolean>()
    val loading4 : LiveData<Boolean> = mutableLoading3

    val mutableUploading = MutableLiveData<Boolean>()
    val uploading : LiveData<Boolean> = mutableUploading

    fun addFileToItemListOBRETIX(
        path: ArrayList<String>,
        position: Int,
    ){

        viewModelScope.launch {
            if(path.isEmpty()) {
                AppUtils.postMessage("File not found",messageEvents)
                return@launch
            }
            val file = File(path.first())
            // Updates the row only when the condition holds; otherwise it posts the given message
            // and leaves items unchanged.
            val checkLimitMax = { message:String, condition: Boolean ->
                if(condition) {
                    val tempName = path.first()
                    // Drops everything up to and including the last "/". "/storage/a.pdf" becomes
                    // "a.pdf", and a path without "/" is kept whole.
                    val fileName = tempName.substring(path.first().lastIndexOf("/")+1)
                    // position must index a row loaded by getListOBRETIX, or this throws.
                    val data = items[position].copy(fileName = fileName,filePath = path.first())
                    items[position] = data
                    mutableSelectedData.postValue(data)
                }else{
                    AppUtils.postMessage(message,messageEvents)
                }
            }
            // The size is in KiB and is shown divided by 1000. A file of 5,242,880 bytes gives
            // 5120, shows "5.1" and passes. A file of 25,000,000 bytes gives 24414, shows "24.4"
            // and is rejected against the 20000 limit.
            val fileSizeMb = (file.length() / 1024).toString().toInt()
            val checkingString = (fileSizeMb / 1000.0)
            val tempSize = String.format("%.1f", checkingString)
            val message =
                "Your file size is ${tempSize}MB. The file size cannot be exceed 20MB."
            checkLimitMax(
                message, (fileSizeMb <= 20000)
            )
        }
    }

    fun getListOBRETIX(nim: String){
        viewModelScope.launch {
            val api = repository.getOBRETIXAddStart(nim)
            onResult(api){data, _, _ ->
                Logger.putString("Session ID", data?.sessionID)
                data?.let {
                    items.apply { clear();addAll(it.data) }
                    mutableListData.postValue(it.data)
                }
            }
            // Called after onResult, whether or not data came back.
            hideLoading()
        }
    }

    fun removeFileFromItemListOBRETIX(
        pos: Int
    ){
        viewModelScope.launch {
            // Both fields become null, so sendOBRETIX refuses to submit while this row still has
            // needUpload set.
            val data = items[pos].copy(fileName = null,filePath = null)
            items[pos] = data
            mutableSelectedData.postValue(data)
        }
    }


    //Upload process
    fun sendOBRETIX(){
        viewModelScope.launch {
            delay(1000)
            val listFiles = arrayListOf<FileListAdd>()
            val sessionID = Logger.getString("Session ID",null) ?: run {
                AppUtils.postMessage("SessionID not found",messageEvents)
                mutableUploading.postValue(false)
                return@launch
            }
            // Rows without needUpload are skipped and never added to listFiles.
            for (item in items){
                if (item.needUpload){
                    if (item.fileName == null || item.filePath == null){
                        AppUtils.postMessage("Please complete all required file to upload",messageEvents)
                        mutableUploading.postValue(false)
                        return@launch
                    }
                    // onResult adds an entry only when the upload returns data. An unchanged size
                    // means it failed, and the send stops without submitting files that were
                    // already uploaded.
                    val countBefore = listFiles.size
                    val uploadApi = repository.getMilestoneStatus(item.filePath!!,sessionID)
                    onResult(uploadApi){data, _, _ ->
                        data?.let {
                            listFiles.add(FileListAdd(item.id,it))
                        }
                    }
                    if (listFiles.size == countBefore){
                        AppUtils.postMessage("Failed to upload file",messageEvents)
                        mutableUploading.postValue(false)
                        return@launch
                    }
                }

            }
            // A missing session ID posts a message, but a missing student ID throws instead, and
            // uploading is not reset on that path.
            val nim = Logger.getString("Student Access ID",null) ?: error("Student ID not found")
            val request = OBRETIXAddRequestModel(
                sessionID,
                nim,
                listFiles
            )
            val uploadApi = repository.sendOBRETIXRequest(request)
            // loading4 becomes true only when onResult runs this block; uploading is reset
            // afterwards either way.
            onResult(uploadApi){ _, _, _ ->
                mutableLoading3.postValue(true)
            }
            mutableUploading.postValue(false)
        }
    }


}

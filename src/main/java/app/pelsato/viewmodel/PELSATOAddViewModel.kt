/*
 * Keeps the items of an upload form and attaches a picked file to one of them. dataItems is the
 * working list that the extension functions fill, edit by position and read when sending. Each
 * edit stores a copied item back at its index and posts that copy to selectedDataLive. The loading
 * value is backed by sentLive.
 */
package app.pelsato.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.Data
import java.io.File
import kotlinx.coroutines.launch

class PELSATOAddViewModel(
    val repository: MilestoneApi
) : RoleViewModel() {
    val dataListLive: MutableLiveData<List<Data>> = MutableLiveData()
    val dataList = dataListLive as LiveData<List<Data>>

    val selectedDataLive: MutableLiveData<Data> = MutableLiveData()
    val selectedData = selectedDataLive as LiveData<Data>
    /**
     * Filled by getListPELSATO; its items are replaced by position, and this class never resizes
     * it.
     */
    val dataItems = mutableListOf<Data>()

    val sentLive: MutableLiveData<Boolean> = MutableLiveData()
    override val loading = sentLive as LiveData<Boolean>

    val submittedLive: MutableLiveData<Boolean> = MutableLiveData()
    val isSubmitted = submittedLive as LiveData<Boolean>

    /**
     * Only the first path is used, and position must be a valid dataItems index or the indexing
     * throws.
     */
    fun addFileToItemListPELSATO(path: ArrayList<String>, position: Int) {
        viewModelScope.launch {
            if (path.isEmpty()) {
                AppUtils.postMessage("File not found", messageEvents)
            } else {
                val file = File(path.first())
                // Size in KB; files above 20000 KB are rejected
                val sizeInKb = (file.length() / 1024).toString().toInt()
                // Divides by 1000 here, so 20500 KB is shown as 20.5MB.
                val sizeInMb = sizeInKb / 1000.0
                if (sizeInKb <= 20000) {
                    val singlePath = path.first()
                    // Keeps the text after the last "/"; with no "/", lastIndexOf gives -1 and the
                    // whole path is kept.
                    val filenameIndex = singlePath.lastIndexOf("/") + 1
                    val filename = singlePath.substring(filenameIndex)
                    val newItem = dataItems[position].copy(fileName = filename, filePath = path.first())
                    // The list and the posted value hold the same copy.
                    dataItems[position] = newItem
                    selectedDataLive.postValue(newItem)
                } else {
                    AppUtils.postMessage(
                        "Your file size is %.1fMB. The file size cannot be exceed 20MB.".format(sizeInMb),
                        messageEvents
                    )

                }
            }
        }
    }
}

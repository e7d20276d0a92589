/*
 * Holds the editable list of requirement items for a student request and exposes the list, the
 * current selection and the send status as LiveData. Action classes share the public items list
 * and the mutable fields. LoadListAction fills items. addFileToItemList and RemoveFileAction each
 * replace one entry with a copy that carries or clears a file. SendRequestAction reads items to
 * upload the files and send the request. Items must be loaded before any position is edited.
 */
package app.pelbedex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.Data
import java.io.File
import kotlinx.coroutines.launch

class PelbeDexAddViewModel(val repository: MilestoneApi) : RoleViewModel() {

    /**
     * Edits to single entries change this list and post only selectedItem, not mutableItemList.
     */
    val items: MutableList<Data> = mutableListOf()

    var mutableItemList = MutableLiveData<List<Data>>()
    val itemList: LiveData<List<Data>> = mutableItemList

    var mutableSelectedItem = MutableLiveData<Data>()
    val selectedItem: LiveData<Data> = mutableSelectedItem

    var mutableIsSent = MutableLiveData<Boolean>()
    val isSent: LiveData<Boolean> = mutableIsSent

    var mutableIsSending = MutableLiveData<Boolean>()
    val isSending: LiveData<Boolean> = mutableIsSending

    fun addFileToItemList(path: ArrayList<String>, position: Int) {
        viewModelScope.launch {
            if (path.isEmpty()) {
                AppUtils.postMessage("File not found", messageEvents); return@launch
            }

            val file = File(path.first())

            // For 21,000,000 bytes this gives 20507 KB, shown as "20.5", and the file is rejected.
            val sizeInKb = (file.length() / 1024).toString().toInt()

            val sizeInMegabyte = String.format("%.1f", sizeInKb / 1000.0)

            val message = "Your file size is ${sizeInMegabyte}MB. The file size cannot be exceed 20MB."

            when {
                // Files up to 20000 KB are accepted
                sizeInKb <= 20000 -> {
                    // Keeps the name after the last "/", e.g. "/storage/a.pdf" becomes "a.pdf".
                    val fileName = path.first().substring(path.first().lastIndexOf("/") + 1)

                    // position must index an existing item, or this throws.
                    val newItem = items[position].copy(
                        fileName = fileName, filePath = path.first()
                    )

                    items[position] = newItem

                    mutableSelectedItem.postValue(newItem)
                }

                else -> AppUtils.postMessage(message, messageEvents)
            }

        }
    }
}

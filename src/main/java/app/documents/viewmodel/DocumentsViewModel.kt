/*
 * Holds the document list and the downloaded file as LiveData pairs. Helpers write to the mutable
 * side, and observers read the read-only view. Both repositories are public so that helper classes
 * can call them through this view model.
 */
package app.documents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.documents.repository.DocumentsRepository
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel
import java.io.File

class DocumentsViewModel(
    val repository: DocumentsRepository,
    val milestoneRepository: MilestoneApi
) : RoleViewModel() {
    /**
     * documents is set from this reference only once, so assigning a new object to this var would
     * leave observers of documents on the old one.
     */
    var mutableDocuments: MutableLiveData<List<DocumentsListModel?>?> = MutableLiveData()
    val documents: LiveData<List<DocumentsListModel?>?> = mutableDocuments
    val mutableDownloadedFile: MutableLiveData<File?> = MutableLiveData()
    val downloadedFile: LiveData<File?> =
        mutableDownloadedFile

    val downloadMessage = "Downloading file . . ."
}

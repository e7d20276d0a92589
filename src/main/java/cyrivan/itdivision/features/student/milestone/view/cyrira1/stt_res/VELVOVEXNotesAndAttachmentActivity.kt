/*
 * Shows one examiner's notes through the inherited notes screen and routes the attachment through
 * VELVOVEXNotesAndAttachmentViewModel. A tapped attachment reaches download, which posts the view
 * model's download message and then runs startDownload in the view model's coroutine scope.
 * showFile writes a ready file into downloadedFile, and every value of downloadedFileData is
 * handed to OpenFileObserver.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.dissertation.defense1.listeners.AttachmentDownloadClickListener
import app.dissertation.defense1.listeners.FinishNotesClickListener
import app.dissertation.defense1.listeners.OpenFileObserver
import app.state.ViewEvent
import app.velvovex.viewmodel.VELVOVEXNotesAndAttachmentViewModel
import app.velvovex.viewmodel.startDownload
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.ExamNotesActivity
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One examiner's score, notes and file of a dissertation defense I (extra "data notes and attachment"). */
class VELVOVEXNotesAndAttachmentActivity : ExamNotesActivity() {

    val viewModel by viewModel<VELVOVEXNotesAndAttachmentViewModel>()

    val permissionRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda receives a value from showNotes as it and wraps it, with this activity, in an
        // AttachmentDownloadClickListener; the finish listener is one instance built here.
        showNotes(R.string.defense_notes_file_label, { AttachmentDownloadClickListener(this, it) }, FinishNotesClickListener(this))
        observeBaseViewModel(viewModel)
        // The activity is the lifecycle owner, so updates reach OpenFileObserver only while the
        // activity is at least started.
        viewModel.downloadedFileData.observe(this, OpenFileObserver(this))
    }

    override fun showFile(file: File) {
        // Setting value directly requires the main thread, unlike postValue.
        viewModel.downloadedFile.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        // postValue queues the message for the main thread, and the download is launched right
        // after without waiting for the message to show.
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared, not when the activity is only recreated.
        viewModel.viewModelScope.launch { viewModel.startDownload(requestCode, fileName) }
    }
}

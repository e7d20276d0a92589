/*
 * Shows one examiner's notes through the inherited notes screen and handles the attachment with
 * StbNotesViewModel. showNotes gets the label, a lambda that wraps each value it supplies in an
 * AttachmentDownloadListener, and a close listener. fileData is observed by FileOpenObserver.
 * download posts the view model's message and runs StartDownloadCoroutine in viewModelScope, while
 * showFile writes a ready file into file.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.milestone.lorsalix.download.StartDownloadCoroutine
import app.milestone.lorsalix.download.StbNotesViewModel
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.ExamNotesActivity
import java.io.File
import kotlinx.coroutines.launch
import lorsalix.listeners.AttachmentDownloadListener
import lorsalix.listeners.FileOpenObserver
import lorsalix.listeners.ResNotesCloseListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One examiner's score, notes and file of a dissertation defense II (extra "data notes and attachment"). */
class LORSALIXNotesAndAttachmentActivity : ExamNotesActivity() {

    val viewModel by viewModel<StbNotesViewModel>()

    val storagePermissionRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNotes(R.string.defense_notes_file_label, { AttachmentDownloadListener(this, it) }, ResNotesCloseListener(this))
        observeBaseViewModel(viewModel)
        // The activity is the lifecycle owner, so FileOpenObserver gets values only while the
        // activity is at least started.
        viewModel.fileData.observe(this, FileOpenObserver(this))
    }

    override fun showFile(file: File) {
        // Setting value directly requires the main thread.
        viewModel.file.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.message))
        // Runs in viewModelScope, so the download is cancelled when the view model is cleared, not
        // on recreation.
        viewModel.viewModelScope.launch { StartDownloadCoroutine(viewModel, requestCode, fileName).start() }
    }
}

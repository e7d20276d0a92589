/*
 * Shows one proposal exam notes entry through the shared ExamNotesActivity screen. It supplies the
 * label string, a factory for download listeners and a close listener. showFile and download are
 * the hooks this class overrides, and both hand the work to SPRESNotesAndAttachmentViewModel. The
 * view model's file stream is watched by FileOpenObserver, which receives this activity.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res

import android.os.Bundle
import app.milestone.valdaria.spres.viewmodel.SPRESNotesAndAttachmentViewModel
import app.state.ViewEvent
import app.valdaria.listeners.FileOpenObserver
import app.valdaria.listeners.NotesCloseClickListener
import app.valdaria.listeners.NotesDownloadClickListener
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.ExamNotesActivity
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One examiner's score, notes and file of a proposal exam (extra "data notes and attachment"). */
class SPRESNotesAndAttachmentActivity : ExamNotesActivity() {

    val viewModel by viewModel<SPRESNotesAndAttachmentViewModel>()

    val storagePermissionRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda builds a new NotesDownloadClickListener for each value passed to it, each
        // bound to this activity.
        showNotes(R.string.text_file_label_notes_attachment_spres, { NotesDownloadClickListener(this, it) }, NotesCloseClickListener(this))
        observeBaseViewModel(viewModel)
        viewModel.file.observe(this, FileOpenObserver(this))
    }

    override fun showFile(file: File) {
        // Only sets the view model's fileLiveData; no download and no message happen on this path.
        viewModel.fileLiveData.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        // The downloading message is posted before the download call, so it reaches the message
        // observers first.
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
        viewModel.startDownload(requestCode, fileName)
    }
}

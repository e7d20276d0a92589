/*
 * Shows a reviewer's notes and attached file for a milestone, built from a Presenter passed in the
 * intent extras. onCreate fills the lecturer, file name and notes views, hides the score, and
 * wires click listeners that receive this activity. openFile is public so those listeners can call
 * it: it either hands an already stored file to NotesAndAttachmentViewModel or starts
 * DownloadNotesCoroutine in the view model's scope. DRMOpenFileObserver, registered on
 * fileLiveData, reacts to the opened file.
 */
package cyrivan.itdivision.features.student.milestone.view.evmevo.drm

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.base.BaseActivity
import app.evmevo.student.drm.DRMDownloadClickListener
import app.evmevo.student.drm.DRMNotesBackClickListener
import app.evmevo.student.drm.DRMOpenFileObserver
import app.evmevo.student.drm2.DownloadNotesCoroutine
import app.evmevo.student.drm2.NotesAndAttachmentViewModel
import app.state.ViewEvent
import app.ui.binding.NotesAndAttachmentBinding
import app.util.text.filterNounce
import app.util.text.gone
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Presenter
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EvmevoStudentDRMNotesAndAttachmentActivity : BaseActivity() {

    lateinit var binding: NotesAndAttachmentBinding
    lateinit var toolbar: Toolbar
    lateinit var textViewLecturerPlaceHolder: TextView
    lateinit var textViewLecturerName: TextView
    lateinit var textViewLabelScore: TextView
    lateinit var textViewScore: TextView
    lateinit var textViewReviewAndComment: TextView
    lateinit var textViewFileName: TextView
    lateinit var textViewNotes: TextView
    private val viewModel by viewModel<NotesAndAttachmentViewModel>()
    var step = 1

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Shows the attachment from local storage when it was already downloaded,
     * otherwise starts the download.
     */
    fun openFile(requestCode: String?, fileName: String?) {
        // A null request code means there is nothing to fetch, so no path is built.
        if (requestCode == null) {
            showMessageDialog("File not available")
        } else {
            val directory = getAppFilesPath()
            // The leading slash in the child path does not escape directory; the file resolves to
            // a "Cyrivan Dissertation" folder under it.
            val name = fileName ?: "Unknown"
            val folder = File(directory, "Cyrivan Dissertation")
            val file = File(directory, "/Cyrivan Dissertation/$name")
            // Canonical paths collapse ".." segments, so a name such as "../other" resolves
            // outside the folder and is refused; appending the separator keeps a sibling folder
            // whose name merely starts with "Cyrivan Dissertation" from passing the prefix check.
            if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                showMessageDialog("File not available")
            } else if (file.exists()) {
                // Assigning value is synchronous and must happen on the main thread, unlike the
                // postValue used on the download path.
                viewModel.fileData.value = file
            } else {
                viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
                // Launched in viewModelScope, so the download survives activity recreation and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    DownloadNotesCoroutine(viewModel, requestCode, name).run()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        toolbar = binding.toolbar
        textViewLecturerPlaceHolder = binding.textViewPlaceHolderLecturer
        textViewLecturerName = binding.textViewLecturerName

        textViewLabelScore = binding.textViewPlaceHolderScore
        textViewScore = binding.textViewScore

        textViewReviewAndComment = binding.textViewReviewAndCommentPlaceHolder
        textViewReviewAndComment.text = resources.getString(R.string.review_comment_of_evmevo)

        textViewFileName = binding.textViewFileName
        textViewNotes = binding.textViewNotes
        textViewLecturerPlaceHolder.text = resources.getString(R.string.reviewer)
        // This screen shows no score, so both the label and the value are hidden.
        textViewLabelScore.gone()
        textViewScore.gone()

        observeBaseViewModel(viewModel)
        viewModel.fileLiveData.observe(this, DRMOpenFileObserver(this))

        val bundle = intent.extras
        // Null when there are no extras or no parcel under this key; every later read goes through
        // safe calls.
        val dataPresenter = bundle?.getParcelable("data notes and attachment") as Presenter?

        textViewLecturerName.text =
            "${dataPresenter?.lecturerName} - ${dataPresenter?.lecturerCode}"

        textViewFileName.text =
            dataPresenter?.result?.filePeerReview?.filename.filterNounce()

        val notes = dataPresenter?.result?.notes
        // Both null and empty notes show the fallback text.
        textViewNotes.text = if (notes.isNullOrEmpty()) {
            "No Notes"
        } else {
            notes
        }

        // The listener receives the Presenter as read, which may be null.
        textViewFileName.setOnClickListener(DRMDownloadClickListener(this, dataPresenter))

        setSupportActionBar(toolbar)
        toolbar.title = "Notes & Attachment"
        toolbar.setNavigationOnClickListener(DRMNotesBackClickListener(this))
    }
}

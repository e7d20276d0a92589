/*
 * Shows one presenter's reviewer notes and peer-review file, and opens or downloads that file.
 * onCreate inflates the view binding and reads the Presenter from the extras. It reuses the shared
 * notes-and-attachment layout with the lecturer label reading "student" and the score rows hidden.
 * The file name is wired to AttachmentDownloadListener, which is given the activity and the
 * presenter. downloadAttachment then either hands an already-present file to the view model or
 * posts a message and starts a download in viewModelScope.
 */
package cyrivan.itdivision.features.lecturer.reviewer.view.evmevo

import android.os.Bundle
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import app.reviewer.evmevo.AttachmentViewModel
import app.reviewer.evmevo.startDownload
import app.reviewer.ui.evmevo.AttachmentCloseListener
import app.reviewer.ui.evmevo.AttachmentDownloadListener
import app.reviewer.ui.evmevo.OpenFileObserver
import app.state.ViewEvent
import app.ui.binding.NotesAndAttachmentBinding
import app.util.text.filterNounce
import app.util.text.gone
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.Presenter
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The reviewer's notes and peer-review file for one presenter of an evmevo DRM session (extra
 * "data notes and attachment" = the Presenter).
 */
class ReviewerEvmevoStudentDRMNotesAndAttachmentActivity : BaseActivity() {

    lateinit var binding: NotesAndAttachmentBinding
    private val viewModel: AttachmentViewModel by viewModel()
    val storagePermissionRequestCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(AttachmentCloseListener(this))

        observeBaseViewModel(viewModel)
        viewModel.downloadedFileLiveData.observe(this, OpenFileObserver<File>(this))

        // May be null; every later read is null-safe. Without a presenter the name line renders as
        // "null - null" and the notes fall back to "No Notes".
        val presenter = intent.extras?.getParcelable<Presenter>("data notes and attachment")
        binding.textViewPlaceHolderLecturer.text = getString(R.string.student)
        binding.textViewLecturerName.text = "${presenter?.fullname} - ${presenter?.nim}"
        binding.textViewPlaceHolderScore.gone()
        binding.textViewScore.gone()
        binding.textViewReviewAndCommentPlaceHolder.text = getString(R.string.review_comment_of_evmevo)
        binding.textViewFileName.text = presenter?.result?.filePeerReview?.filename.filterNounce()
        binding.textViewFileName.setOnClickListener(AttachmentDownloadListener(this, presenter))
        val notes = presenter?.result?.notes
        // Null and empty notes both show "No Notes".
        binding.textViewNotes.text = if (notes.isNullOrEmpty()) "No Notes" else notes
    }

    /**
     * Opens the peer-review file from the download folder when it is already there, otherwise hands
     * it to the download manager.
     */
    fun downloadAttachment(requestCode: String?, filename: String?) {
        // A null request code means there is nothing to fetch; a null filename is tolerated
        // further down.
        if (requestCode == null) {
            showMessage("File not available")
            return
        }
        // For filename "a.pdf" this is <app files path>/Campus Dissertation/a.pdf; a null filename
        // becomes the literal name "null".
        val file = File(getAppFilesPath(), "/Campus Dissertation/$filename")
        if (file.exists()) {
            // An existing copy is reused, so no second download happens.
            viewModel.downloadedFile.value = file
        } else {
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
            // A null filename is passed on as "Unknown".
            viewModel.viewModelScope.launch { viewModel.startDownload(requestCode, filename ?: "Unknown") }
        }
    }
}

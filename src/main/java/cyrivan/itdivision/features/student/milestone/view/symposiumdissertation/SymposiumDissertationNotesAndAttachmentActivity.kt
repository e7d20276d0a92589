/*
 * Shows one lecturer's review of a symposium dissertation milestone (role, name, score, notes and
 * review file) from a Result parcelable passed in the launching intent. onCreate binds the views,
 * turns the raw role into a label, highlights the lecturer who is the current user and wires the
 * click listeners. downloadAttachment either hands an already stored file to the view model or
 * posts a status message and starts an AttachmentDownloadTask. FileOpenObserver watches the view
 * model's fileLiveData, so it is registered before any download can be triggered.
 */
package cyrivan.itdivision.features.student.milestone.view.symposiumdissertation

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.milestone.symposium.listeners.AttachmentDownloadListener
import app.milestone.symposium.listeners.FileOpenObserver
import app.milestone.symposium.listeners.NotesCloseListener
import app.milestone.symposiumdissertation.viewmodel.AttachmentDownloadTask
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationNotesAndAttachmentViewModel
import app.state.ViewEvent
import app.ui.binding.NotesAndAttachmentBinding
import app.util.text.formatFileName
import app.util.text.formatScore
import androidx.base.BaseActivity
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class SymposiumDissertationNotesAndAttachmentActivity : BaseActivity() {
    private lateinit var binding: NotesAndAttachmentBinding

    private lateinit var toolbar: Toolbar
    private lateinit var lecturerPlaceholderView: TextView
    private lateinit var lecturerNameView: TextView
    private lateinit var reviewPlaceholderView: TextView
    private lateinit var scoreView: TextView
    private lateinit var fileNameView: TextView
    private lateinit var notesView: TextView
    private val viewModel: SymposiumDissertationNotesAndAttachmentViewModel by viewModel()
    private var flag = 1
    /**
     * Taken from the companion constant, so the storage permission request code is 0.
     */
    val storagePermissionRequestCode = ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        toolbar = binding.toolbar
        lecturerPlaceholderView = binding.lecturerPlaceholder
        lecturerNameView = binding.lecturerName

        reviewPlaceholderView = binding.reviewPlaceholder
        reviewPlaceholderView.text =
            resources.getString(R.string.text_file_label_notes_attachment_symposium_dissertation)

        scoreView = binding.score
        fileNameView = binding.fileName
        notesView = binding.notes

        observeBaseViewModel(viewModel)
        viewModel.fileLiveData.observe(this, FileOpenObserver(this))

        val intent: Intent = getIntent()
        val extras: Bundle? = intent.extras
        // The key must match the one the sender used; without extras the value is null.
        val parcelableExtra: Result? = if (extras != null) extras.getParcelable("data notes and attachment") else null

        // The role is matched ignoring case, so "CO_PROMOTOR_II" gives "Co Promotor II"; any role
        // that matches none of the six, including a null role or a missing extra, is labelled
        // "Examiner III".
        val roleLabel = if (parcelableExtra?.lecturerRole.equals("promotor", ignoreCase = true)) {
            "Promotor"
        } else if (parcelableExtra?.lecturerRole.equals("co_promotor_I", ignoreCase = true)) {
            "Co Promotor I"
        } else if (parcelableExtra?.lecturerRole.equals("co_promotor_II", ignoreCase = true)) {
            "Co Promotor II"
        } else if (parcelableExtra?.lecturerRole.equals("co_promotor_III", ignoreCase = true)) {
            "Co Promotor III"
        } else if (parcelableExtra?.lecturerRole.equals("examiner_I", ignoreCase = true)) {
            "Examiner I"
        } else if (parcelableExtra?.lecturerRole.equals("examiner_II", ignoreCase = true)) {
            "Examiner II"
        } else {
            "Examiner III"
        }
        // isCurrentLecturer!! throws if the extra or the flag is null; past that check
        // parcelableExtra is smart-cast to non-null, and the current user's own entry is shown
        // bold in the primary colour with a "(You)" suffix.
        val lecturerText: String
        var colorRes: Int
        var typeface: Typeface?
        if (parcelableExtra?.isCurrentLecturer!!) {
            colorRes = R.color.colorPrimary
            typeface = Typeface.DEFAULT_BOLD
            lecturerText = "${parcelableExtra.lecturer?.fullname} - ${parcelableExtra.lecturer?.lecturerCode} (You)"
        } else {
            colorRes = R.color.colorPrimaryText
            typeface = Typeface.DEFAULT
            lecturerText = "${parcelableExtra.lecturer?.fullname} - ${parcelableExtra.lecturer?.lecturerCode}"
        }
        lecturerNameView.setTextColor(ContextCompat.getColor(this, colorRes))
        lecturerNameView.setTypeface(typeface)
        lecturerNameView.setText(lecturerText)
        lecturerPlaceholderView.setText(roleLabel)

        fileNameView.text = formatFileName(parcelableExtra.filePeerReview?.filename)
        scoreView.text = formatScore(parcelableExtra.score).toString()

        val notes = parcelableExtra.notes
        // Only null or empty notes become "No Notes"; whitespace-only notes are shown as they are.
        notesView.text = if (notes == null || notes.length == 0) "No Notes" else parcelableExtra.notes

        fileNameView.setOnClickListener(AttachmentDownloadListener(this, parcelableExtra))

        setSupportActionBar(toolbar)
        toolbar.title = "Notes & Attachment"
        toolbar.setNavigationOnClickListener(NotesCloseListener(this))
    }

    /**
     * A null requestCode shows "File not available" and stops; otherwise a file already under
     * "Cyrivan Dissertation" in the app files path is reused and only a missing one is downloaded.
     */
    fun downloadAttachment(requestCode: String?, fileName: String?) {
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        // Files are looked up under "Cyrivan Dissertation" in the storage directory, so an earlier
        // download is reused.
        val file = File(getAppFilesPath(), "/Cyrivan Dissertation/$fileName")
        if (file.exists()) {
            // setValue is only allowed on the main thread, so this method must be called from it.
            viewModel.fileData.setValue(file)
        } else {
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadStatusMessage))
            val downloadName = fileName ?: "Unknown"
            // Inside launch, `this` is the coroutine scope, not the activity, so the task gets
            // viewModelScope, which outlives configuration changes of the activity.
            viewModel.viewModelScope.launch { AttachmentDownloadTask(this, viewModel, requestCode, downloadName).download() }
        }
    }

    companion object {
        const val ZERO = 0
    }
}

/*
 * Shows one lecturer's notes, score and attached file for a milestone entry passed in through the
 * intent, and fetches that file on request. onCreate binds the views, attaches two observers to
 * the view model's file and role data, and fills the screen from the parcelable Result.
 * openAttachment either reuses a copy already stored under the app files directory or starts a
 * download job in the view model's scope. It first checks that the resolved path stays inside that
 * directory.
 */
package cyrivan.itdivision.features.student.milestone.view.evmevo.dcs

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ui.binding.NotesAndAttachmentBinding as ActivityNotesAndAttachmentBinding
import app.evmevo.student.dcs.DCSNotesBackClickListener
import app.evmevo.student.dcs.DCSNotesDownloadClickListener
import app.evmevo.dcs.viewmodel.EvmevoStudentDCSNotesAndAttachmentViewModel
import app.evmevo.dcs.viewmodel.DcsAttachmentDownloadJob
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result
import androidx.base.BaseActivity
import app.state.ViewEvent
import app.util.view.ViewUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EvmevoDcsObserver
import java.io.File

class EvmevoStudentDCSNotesAndAttachmentActivity : BaseActivity() {
    private val viewModel: EvmevoStudentDCSNotesAndAttachmentViewModel by viewModel()
    var step = 1

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: ActivityNotesAndAttachmentBinding
    private lateinit var toolbar: Toolbar
    private lateinit var lecturerPlaceHolderView: TextView
    private lateinit var lecturerNameView: TextView
    lateinit var textViewScorePlaceHolder: TextView
    lateinit var textViewScore: TextView
    private lateinit var fileLabelView: TextView
    private lateinit var fileNameView: TextView
    private lateinit var notesView: TextView
    val permissionRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = binding.toolbar
        lecturerPlaceHolderView = binding.textViewPlaceHolderLecturer
        lecturerNameView = binding.textViewLecturerName
        textViewScorePlaceHolder = binding.textViewPlaceHolderScore
        textViewScore = binding.textViewScore
        fileLabelView = binding.textViewReviewAndCommentPlaceHolder.also {
            it.text = resources.getString(R.string.text_file_label_notes_attachment_evmevo)
        }
        fileNameView = binding.textViewFileName
        notesView = binding.textViewNotes

        observeBaseViewModel(viewModel)
        // Both observers get this activity and differ only in their integer argument.
        viewModel.file.observe(this, EvmevoDcsObserver(0, this))
        viewModel.role.observe(this, EvmevoDcsObserver(1, this))

        // The extra must be present with a non-null isCurrentLecturer, or the !! below throws
        // NullPointerException before any view is filled.
        val data: Result? = intent.extras?.getParcelable("data notes and attachment")
        // The case-insensitive equals also accepts a null receiver, which matches nothing. So a
        // null role or any unlisted value becomes "Examiner III", while "CO_PROMOTOR_II" becomes
        // "Co Promotor II".
        val role = data?.lecturerRole.run {
            when {
                equals("promotor", ignoreCase = true) -> "Promotor"
                equals("co_promotor_I", ignoreCase = true) -> "Co Promotor I"
                equals("co_promotor_II", ignoreCase = true) -> "Co Promotor II"
                equals("co_promotor_III", ignoreCase = true) -> "Co Promotor III"
                equals("examiner_I", ignoreCase = true) -> "Examiner I"
                equals("examiner_II", ignoreCase = true) -> "Examiner II"
                else -> "Examiner III"
            }
        }

        // After the !! succeeds, data is smart-cast to non-null, which is why the lines below use
        // data without safe calls.
        val boolean = data?.isCurrentLecturer!!
        if (boolean) {
            val typefaceBolder = Typeface.DEFAULT_BOLD
            // The current lecturer's entry is shown in bold primary colour with "(You)" appended.
            // If lecturer is null, the template prints "null - null (You)".
            val lecturerName = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode} (You)"
            lecturerNameView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            lecturerNameView.typeface = typefaceBolder
            lecturerNameView.text = lecturerName
        } else {
            val string = Typeface.DEFAULT
            val lecturerName = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}"
            lecturerNameView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText))
            lecturerNameView.typeface = string
            lecturerNameView.text = lecturerName
        }

        lecturerPlaceHolderView.text = role
        fileNameView.text = ViewUtils.displayFileName(data.filePeerReview?.filename)
        textViewScore.text = ViewUtils.displayScore(data.score).toString()
        // Only null or "" fall back to "No Notes"; whitespace-only notes are shown as they are.
        notesView.text = if (data.notes.isNullOrEmpty()) "No Notes" else data.notes
        fileNameView.setOnClickListener(DCSNotesDownloadClickListener(this, data))

        setSupportActionBar(toolbar)
        toolbar.title = "Notes & Attachment"
        toolbar.setNavigationOnClickListener(DCSNotesBackClickListener(this))
    }

    /**
     * A null URL only shows a dialog, and nothing is read or downloaded.
     */
    fun openAttachment(url: String?, filePeerReviewName: String?) {
        if (url == null) {
            showMessageDialog("File not available")
        } else {
            val downloadDir = getAppFilesPath()
            // The download job gets "Unknown" when no name is given. The path check below uses
            // the same name.
            val fileName = filePeerReviewName ?: "Unknown"
            // The leading slash does not make this an absolute path: File(parent, child) resolves
            // it under downloadDir.
            val baseDir = File(downloadDir, "/Example Dissertation")
            val file = File(baseDir, fileName)
            // canonicalPath resolves ".." and symbolic links, so a name like "../x" lands outside
            // baseDir and is refused. Appending the separator stops a sibling such as "Example
            // Dissertation2/x" from passing the prefix test.
            if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                showMessageDialog("File not available")
                return
            }
            // Use the already downloaded copy if present, otherwise download it
            if (file.exists()) {
                viewModel.mutableFile.value = file
            } else {
                // The message is posted before the job launches. Because the job runs in
                // viewModelScope, it is cancelled only when the view model is cleared, not when
                // this activity is recreated.
                viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
                viewModel.viewModelScope.launch { DcsAttachmentDownloadJob(viewModel, url, fileName).run() }
            }
        }
    }
}

/*
 * Shows one lecturer's SPF result from a Parcelable Result extra and lets the user open its review
 * file. onCreate fills NotesAndAttachmentBinding from that Result, keeps it in result, and
 * registers SPFFileOpenObserver on the view model's file LiveData. When a local copy exists,
 * downloadFile sets mutableFile to it. Otherwise downloadFile posts a status message and starts
 * the download in the view model scope. onRequestPermissionsResult calls downloadFile again with
 * the stored Result once permission code 1 is granted.
 */
package cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf

import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import androidx.base.BaseActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.milestone.prileria.viewmodel.PrileRiaNotesViewModel
import app.milestone.prileria.viewmodel.startDownload
import app.milestone.spf.handlers.SPFFileOpenObserver
import app.milestone.spf.handlers.SPFNotesCloseClickListener
import app.milestone.spf.handlers.SPFNotesDownloadClickListener
import app.state.ViewEvent
import app.ui.binding.NotesAndAttachmentBinding
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One lecturer's SPF result (Parcelable Result extra "data notes and attachment"): score, notes
 * and the review file, which is downloaded once and then opened from Downloads.
 */
class SPFNotesAndAttachmentActivity : BaseActivity() {

    /**
     * The notes view model is shared with the PRILE/RIA screens. startDownload and statusMessage
     * come from it.
     */
    private val viewModel by viewModel<PrileRiaNotesViewModel>()
    private lateinit var binding: NotesAndAttachmentBinding
    /**
     * Kept so the permission callback, which receives no Result, can retry the same file.
     */
    private var result: Result? = null

    /** Request code of the storage permission asked before a download. */
    val requestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(SPFNotesCloseClickListener(this))
        binding.textViewReviewAndCommentPlaceHolder.setText(R.string.ms4_file_label_spf)

        observeBaseViewModel(viewModel)
        viewModel.file.observe(this, SPFFileOpenObserver(this))

        // A missing extra throws IllegalStateException. The result field stays null until this
        // line succeeds.
        val data = intent.getParcelableExtra<Result>("data notes and attachment") ?: error("Result not found")
        result = data
        binding.textViewPlaceHolderLecturer.text = roleLabel(data.lecturerRole)
        // Null lecturer fields are interpolated as the text "null", so a missing lecturer shows
        // "null - null".
        val name = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}"
        // The current lecturer is marked three ways: the " (You)" suffix, bold type and the
        // primary colour. Every other lecturer gets default type and the primary text colour.
        binding.textViewLecturerName.text = if (data.isCurrentLecturer) "$name (You)" else name
        binding.textViewLecturerName.typeface = if (data.isCurrentLecturer) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.textViewLecturerName.setTextColor(
            ContextCompat.getColor(this, if (data.isCurrentLecturer) R.color.colorPrimary else R.color.colorPrimaryText)
        )
        binding.textViewScore.text = ViewUtils.formatScore(data.score).toString()
        binding.textViewFileName.text = ViewUtils.getDisplayName(data.filePeerReview?.filename)
        // Null and empty notes both show "No Notes".
        binding.textViewNotes.text = if (data.notes.isNullOrEmpty()) "No Notes" else data.notes
        // The listener holds the same Result and receives this activity, so the click path can end
        // in downloadFile.
        binding.textViewFileName.setOnClickListener(SPFNotesDownloadClickListener(this, data))
    }

    /**
     * Case-insensitive match on the role code. For example, "EXAMINER_i" gives "Examiner I", while
     * null or any unlisted code such as "chair" falls through to "Examiner III".
     */
    private fun roleLabel(role: String?) = when {
        role.equals("promotor", true) -> "Promotor"
        role.equals("co_promotor_I", true) -> "Co Promotor I"
        role.equals("co_promotor_II", true) -> "Co Promotor II"
        role.equals("co_promotor_III", true) -> "Co Promotor III"
        role.equals("examiner_I", true) -> "Examiner I"
        role.equals("examiner_II", true) -> "Examiner II"
        else -> "Examiner III"
    }

    /** Opens the copy already in Downloads, or queues its download. */
    fun downloadFile(requestCode: String?, fileName: String?) {
        // With no requestCode there is nothing to fetch, so only a dialog is shown and no file is
        // checked.
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        // The path is the app files path plus a fixed folder and the name. A null fileName becomes
        // the literal "null" here, while the download below names it "Unknown".
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        // An existing copy goes straight to mutableFile, which the file observer receives, and no
        // download is started.
        if (file.exists()) {
            viewModel.mutableFile.value = file
        } else {
            // postValue queues the message, so it can reach its observer after the download has
            // already been launched.
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.statusMessage))
            viewModel.viewModelScope.launch { viewModel.startDownload(requestCode, fileName ?: "Unknown") }
        }
    }

    /**
     * The parameter requestCode shadows the property, so the check compares against
     * this.requestCode, which is 1.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage granted from the file click: the download it asked for goes ahead.
        if (requestCode == this.requestCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            // The file comes from the stored result. If result is still null, both arguments are
            // null and downloadFile shows the "File not available" dialog.
            downloadFile(result?.filePeerReview?.requestCode, result?.filePeerReview?.filename)
        }
    }
}

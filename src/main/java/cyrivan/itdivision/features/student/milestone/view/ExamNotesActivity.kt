package cyrivan.itdivision.features.student.milestone.view

import android.graphics.Typeface
import android.view.View
import androidx.base.BaseActivity
import androidx.core.content.ContextCompat
import app.ui.binding.NotesAndAttachmentBinding
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result
import java.io.File

/**
 * One examiner's score, notes and file (extra "data notes and attachment"), as the SP, STT and
 * STB result screens show it. Each stage's screen binds its own view model, listeners and observer.
 */
abstract class ExamNotesActivity : BaseActivity() {

    lateinit var binding: NotesAndAttachmentBinding

    /**
     * Shows the examiner's result under the file label [fileLabelId]; a click on the file runs the
     * listener [onFileClick] makes for that result, and the toolbar's back runs [onClose].
     */
    protected fun showNotes(fileLabelId: Int, onFileClick: (Result) -> View.OnClickListener, onClose: View.OnClickListener) {
        binding = NotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        val data = intent.getParcelableExtra<Result>("data notes and attachment")!!
        binding.textViewPlaceHolderLecturer.text = when {
            data.lecturerRole.equals("promotor", true) -> "Promotor"
            data.lecturerRole.equals("co_promotor_I", true) -> "Co Promotor I"
            data.lecturerRole.equals("co_promotor_II", true) -> "Co Promotor II"
            data.lecturerRole.equals("co_promotor_III", true) -> "Co Promotor III"
            data.lecturerRole.equals("examiner_I", true) -> "Examiner I"
            data.lecturerRole.equals("examiner_II", true) -> "Examiner II"
            else -> "Examiner III"
        }
        val you = if (data.isCurrentLecturer) " (You)" else ""
        binding.textViewLecturerName.text = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}$you"
        binding.textViewLecturerName.typeface = if (data.isCurrentLecturer) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.textViewLecturerName.setTextColor(ContextCompat.getColor(this,
            if (data.isCurrentLecturer) R.color.colorPrimary else R.color.colorPrimaryText))
        binding.textViewScore.text = ViewUtils.formatScore(data.score).toString()
        binding.textViewReviewAndCommentPlaceHolder.text = getString(fileLabelId)
        binding.textViewFileName.text = ViewUtils.getDisplayName(data.filePeerReview?.filename)
        binding.groupFileGradingResult.visibility = View.GONE
        binding.textViewNotes.text = if (data.notes.isNullOrEmpty()) "No Notes" else data.notes
        binding.textViewFileName.setOnClickListener(onFileClick(data))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.notes_and_attachment)
        binding.toolbar.setNavigationOnClickListener(onClose)
    }

    /** Opens the file when it was downloaded before, otherwise queues its download. */
    fun downloadFile(requestCode: String?, fileName: String?) {
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) showFile(file) else download(requestCode, fileName ?: "Unknown")
    }

    /** Hands a file already on the device to the stage's view model, which opens it. */
    protected abstract fun showFile(file: File)

    /** Tells the user and starts the stage's download. */
    protected abstract fun download(requestCode: String, fileName: String)
}

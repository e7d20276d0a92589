package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.base.BaseActivity
import androidx.core.content.ContextCompat
import app.milestone.valdaria.spres.viewmodel.SPRESNotesAndAttachmentViewModel
import app.state.ViewEvent
import app.ui.binding.NotesAndAttachmentBinding
import app.util.view.ViewUtils
import app.valdaria.listeners.FileOpenObserver
import app.valdaria.listeners.NotesCloseClickListener
import app.valdaria.listeners.NotesDownloadClickListener
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One examiner's score, notes and file of a proposal exam (extra "data notes and attachment"). */
class SPRESNotesAndAttachmentActivity : BaseActivity() {

    val viewModel by viewModel<SPRESNotesAndAttachmentViewModel>()

    val storagePermissionRequestCode = 1

    lateinit var binding: NotesAndAttachmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        observeBaseViewModel(viewModel)
        viewModel.file.observe(this, FileOpenObserver(this))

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
        binding.textViewReviewAndCommentPlaceHolder.text = getString(R.string.text_file_label_notes_attachment_spres)
        binding.textViewFileName.text = ViewUtils.getDisplayName(data.filePeerReview?.filename)
        binding.groupFileGradingResult.visibility = View.GONE
        binding.textViewNotes.text = if (data.notes.isNullOrEmpty()) "No Notes" else data.notes
        binding.textViewFileName.setOnClickListener(NotesDownloadClickListener(this, data))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.notes_and_attachment)
        binding.toolbar.setNavigationOnClickListener(NotesCloseClickListener(this))
    }

    /** Opens the file when it was downloaded before, otherwise queues its download. */
    fun downloadFile(requestCode: String?, fileName: String?) {
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            viewModel.fileLiveData.value = file
        } else {
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
            viewModel.startDownload(requestCode, fileName ?: "Unknown")
        }
    }
}

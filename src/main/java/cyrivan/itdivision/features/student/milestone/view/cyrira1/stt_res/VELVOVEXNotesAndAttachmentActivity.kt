package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.base.BaseActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.dissertation.defense1.listeners.AttachmentDownloadClickListener
import app.dissertation.defense1.listeners.FinishNotesClickListener
import app.dissertation.defense1.listeners.OpenFileObserver
import app.state.ViewEvent
import app.ui.binding.NotesAndAttachmentBinding
import app.util.view.ViewUtils
import app.velvovex.viewmodel.VELVOVEXNotesAndAttachmentViewModel
import app.velvovex.viewmodel.startDownload
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One examiner's score, notes and file of a dissertation defense I (extra "data notes and attachment"). */
class VELVOVEXNotesAndAttachmentActivity : BaseActivity() {

    val viewModel by viewModel<VELVOVEXNotesAndAttachmentViewModel>()

    val permissionRequestCode = 1

    lateinit var binding: NotesAndAttachmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        observeBaseViewModel(viewModel)
        viewModel.downloadedFileData.observe(this, OpenFileObserver(this))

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
        binding.textViewReviewAndCommentPlaceHolder.text = getString(R.string.defense_notes_file_label)
        binding.textViewFileName.text = ViewUtils.getDisplayName(data.filePeerReview?.filename)
        binding.groupFileGradingResult.visibility = View.GONE
        binding.textViewNotes.text = if (data.notes.isNullOrEmpty()) "No Notes" else data.notes
        binding.textViewFileName.setOnClickListener(AttachmentDownloadClickListener(this, data))

        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.notes_and_attachment)
        binding.toolbar.setNavigationOnClickListener(FinishNotesClickListener(this))
    }

    /** Opens the file when it was downloaded before, otherwise queues its download. */
    fun downloadFile(requestCode: String?, fileName: String?) {
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            viewModel.downloadedFile.value = file
        } else {
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
            viewModel.viewModelScope.launch { viewModel.startDownload(requestCode, fileName ?: "Unknown") }
        }
    }
}

/*
 * Shows one lecturer's notes and attachments for a research result exam stage, using a Result read
 * from the launching intent's extras. onCreate binds the views, hides the score and shows the
 * grading-result file row. It then wires each file name's click to checkPermissionThenOpen, which
 * calls openFile when storage permission is not needed or is already granted. openFile either sets
 * an existing local copy on the view model's mutableFile or launches a download in the view
 * model's scope. The view model's file and role LiveData are observed through
 * PRILERIANotesObserver instances built with indexes 0 and 1.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res

import android.Manifest
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.viewModelScope
import app.ui.binding.NotesAndAttachmentBinding as ActivityNotesAndAttachmentBinding
import prileria.ui.NotesCloseListener
import app.milestone.prileria.viewmodel.PrileRiaNotesViewModel
import app.milestone.prileria.viewmodel.startDownload
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result
import androidx.base.BaseActivity
import app.state.ViewEvent
import app.util.view.ViewUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PRILERIANotesObserver
import java.io.File

class PRILERIANotesAndAttachmentActivity : BaseActivity() {
    private lateinit var binding: ActivityNotesAndAttachmentBinding
    private lateinit var toolbar: Toolbar
    private lateinit var textViewLecturerPlaceHolder: TextView
    private lateinit var textViewLecturerName: TextView
    private lateinit var textViewScoreLabel: TextView
    private lateinit var textViewScore: TextView
    private lateinit var textViewFileLabel: TextView
    private lateinit var textViewFileName: TextView
    lateinit var groupGradingResultOf: Group
    private lateinit var textViewGradingResultOfPlaceHolder: TextView
    private lateinit var textViewGradingResultOfFileName: TextView
    private lateinit var textViewNotes: TextView
    private val viewModel: PrileRiaNotesViewModel by viewModel()
    /**
     * Request code passed to requestPermissions when storage permission is missing.
     */
    private var permissionRequestCode = 1

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesAndAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init view
        toolbar = binding.toolbar
        textViewLecturerPlaceHolder = binding.textViewPlaceHolderLecturer
        textViewLecturerName = binding.textViewLecturerName
        textViewFileLabel = binding.textViewReviewAndCommentPlaceHolder
        textViewScoreLabel = binding.textViewPlaceHolderScore
        textViewScore = binding.textViewScore
        textViewFileLabel.text = resources.getString(R.string.text_file_label_notes_attachment_prileria)
        groupGradingResultOf = binding.groupFileGradingResult
        textViewGradingResultOfPlaceHolder = binding.textViewGradingResultOfPlaceHolder
        textViewGradingResultOfPlaceHolder.text =
                resources.getString(R.string.text_grading_result_of_place_holder_spres)
        textViewGradingResultOfFileName = binding.textViewGradingResultOf
        textViewFileName = binding.textViewFileName
        textViewNotes = binding.textViewNotes

        // init view data
        textViewScoreLabel.visibility = View.GONE
        textViewScore.visibility = View.GONE
        groupGradingResultOf.visibility = View.VISIBLE

        observeBaseViewModel(viewModel)
        viewModel.file.observe(this,
                PRILERIANotesObserver(0, this))
        viewModel.role.observe(this,
                PRILERIANotesObserver(1, this))

        // This is null when the extra is missing, and the non-null assertions below then make
        // onCreate throw a NullPointerException; isCurrentLecturer must also be non-null.
        val data = intent.extras?.getParcelable<Result>("data notes and attachment")

        // The matching ignores case, so "CO_PROMOTOR_II" gives "Co Promotor II". Any role that is
        // not listed falls through to "Examiner III", and so does a null role or null data,
        // because the nullable equals returns false.
        val lecturerPlaceHolder: String =
                when {
                    data?.lecturerRole.equals("promotor", true) -> "Promotor"
                    data?.lecturerRole.equals("co_promotor_I", true) -> "Co Promotor I"
                    data?.lecturerRole.equals("co_promotor_II", true) -> "Co Promotor II"
                    data?.lecturerRole.equals("co_promotor_III", true) -> "Co Promotor III"
                    data?.lecturerRole.equals("examiner_I", true) -> "Examiner I"
                    data?.lecturerRole.equals("examiner_II", true) -> "Examiner II"
                    else -> "Examiner III"
                }

        val lecturerString: String
        val typeface: Typeface
        val color: Int
        // The current lecturer is drawn bold in the primary colour with a "(You)" suffix. A null
        // lecturer or null fields appear as the text "null" through string templates, giving "null
        // - null".
        if (data!!.isCurrentLecturer!!) {
            color = R.color.colorPrimary
            typeface = Typeface.DEFAULT_BOLD
            lecturerString = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode} (You)"
        } else {
            color = R.color.colorPrimaryText
            typeface = Typeface.DEFAULT
            lecturerString = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}"
        }
        this.textViewLecturerName.setTextColor(ContextCompat.getColor(this, color))
        this.textViewLecturerName.typeface = typeface
        this.textViewLecturerName.text = lecturerString
        this.textViewLecturerPlaceHolder.text = lecturerPlaceHolder
        this.textViewFileName.text = ViewUtils.getDisplayName(data.filePeerReview?.filename)
        this.textViewGradingResultOfFileName.text = ViewUtils.getDisplayName(data.fileScoring?.filename)
        this.textViewScore.text = ViewUtils.formatScore(data.score).toString()
        // Both null and empty notes show "No Notes".
        this.textViewNotes.text = if (data.notes.isNullOrEmpty()) "No Notes" else data.notes

        this.textViewFileName.setOnClickListener{
            // The attachment's requestCode is passed as the fileUrl argument, so a null
            // requestCode ends in the "File not available" dialog inside openFile.
            checkPermissionThenOpen(data.filePeerReview?.requestCode, data.filePeerReview?.filename)
        }
        this.textViewGradingResultOfFileName.setOnClickListener {
            checkPermissionThenOpen(data.fileScoring?.requestCode, data.fileScoring?.filename)
        }

        setSupportActionBar(toolbar)
        toolbar.title = "Notes & Attachment"
        toolbar.setNavigationOnClickListener(NotesCloseListener(this))
    }

    // Requests storage permission if it is missing, otherwise opens the file
    fun checkPermissionThenOpen(fileUrl: String?, fileName: String?) {
        // The runtime check applies only to API 23 through 32. If permission is denied, this call
        // only requests it and returns without opening anything, so the file is not opened by this
        // tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                // Permission not granted, request it
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
            } else {
                // Permission already granted
                openFile(fileUrl, fileName)
            }
        } else {
            // For API < 23, storage permission is granted at install time; from API 33 it is no longer granted, so the file is opened directly
            openFile(fileUrl, fileName)
        }
    }

    // Uses the local copy if it exists, otherwise starts a download
    private fun openFile(fileUrl: String?, fileName: String?) {
        // With no URL there is nothing local or remote to open, so the user gets a dialog instead.
        if (fileUrl == null) {
            this.showMessageDialog("File not available")
        } else {
            val sharedData = getAppFilesPath()
            val viewModel = this.viewModel
            val folder = File(sharedData, "/Example Thesis/")
            // A null fileName is concatenated as "null", so the lookup targets a file literally
            // named "null", while the download below uses "Unknown".
            val file = File(sharedData, "/Example Thesis/" + fileName)

            // Rejects names that resolve outside the folder. For example, fileName "../a.pdf"
            // canonicalises to sharedData/a.pdf, which does not start with the folder path plus a
            // separator. An empty name resolves to the folder itself and is rejected in the same
            // way.
            if (!isInsideFolder(file, folder)) {
                this.showMessageDialog("File not available")
            } else if (file.exists()) {
                // An existing copy skips the download entirely and goes straight to the view
                // model's mutableFile.
                viewModel.mutableFile.value = file
            } else {
                // The status message is posted before the download is launched, so the user sees
                // it while startDownload runs in viewModelScope.
                viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.statusMessage))
                viewModel.viewModelScope.launch {
                    viewModel.startDownload(fileUrl, fileName ?: "Unknown")
                }
            }
        }
    }

    /**
     * canonicalPath resolves ".." segments and symbolic links before the comparison and can throw
     * IOException. Appending the separator stops a sibling such as "Example Thesis2/x" from
     * matching the prefix "Example Thesis".
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val folderPath = folder.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(folderPath + File.separator)
    }
}

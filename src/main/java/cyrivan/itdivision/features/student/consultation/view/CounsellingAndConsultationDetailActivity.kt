/*
 * Shows one advisory or consultation and lets the viewer open or download its attachments and
 * start verifying or rejecting it. onCreate binds the views and wires observers on the role, both
 * detail kinds and the downloaded file, each a DetailObserver2 mode on this activity; onResume
 * reloads the record by type every time. Click handlers leave the wanted attachment in the public
 * code and file-name fields. openAttachment or downloadAttachment then read and clear those fields
 * and either show a saved copy through the same file handler or start a download in the view
 * model. applyStatus maps a status word onto the chip fields.
 */
package cyrivan.itdivision.features.student.consultation.view

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.consultation.handlers.DetailActivityCloseClickListener
import app.consultation.viewmodel.CounsellingAndConsultationDetailViewModel
import app.consultation.viewmodel.GetConsultationDetailCoroutine
import app.core.skeleton.createSkeleton
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CounsellingClickListener
import unnamed.DetailObserver2

/**
 * One advisory (counselling) or consultation, for the student who asked and for the lecturer, who
 * can verify or reject it. Extras: "data_title" ("Consultation" loads a consultation, any other
 * title an advisory) and "data_id".
 */
class CounsellingAndConsultationDetailActivity : BaseActivity() {

    val viewModel: CounsellingAndConsultationDetailViewModel by viewModel()

    lateinit var textViewHeaderGreen: View
    lateinit var constraintLayout: View
    lateinit var constraintLayout2: View
    lateinit var containerVerify: View
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewPlaceHolderDate: TextView
    lateinit var textViewDate: TextView
    lateinit var textViewDateBlueHeader: TextView
    lateinit var textViewRelatedLecturerBlue: TextView
    lateinit var textViewRelatedLecturerBluePlaceHolder: TextView
    lateinit var textViewRelatedLecturer: TextView
    lateinit var textViewStudentName: TextView
    lateinit var textViewNotes: TextView
    lateinit var textViewFileName: TextView
    lateinit var textViewResponseDate: TextView
    lateinit var textViewResponseNote: TextView
    lateinit var textViewResponseAttachment: TextView
    lateinit var skeleton: SkeletonLoader

    /** "mhs" or "dsn", set by the role observer before the detail is shown. */
    @JvmField var role: String? = null

    // The attachment a click asked for; each open or download reads them once and clears them.
    @JvmField var requestCode: String? = null
    @JvmField var fileName: String? = null
    @JvmField var filename: String? = null
    /**
     * Response attachments use these two; downloadAttachment prefers them over the request fields.
     */
    @JvmField var attachmentRequestCode: String? = null
    @JvmField var attachmentFilename: String? = null

    // The status chip, written by applyStatus or by the observer.
    @JvmField var statusBackgroundRes = R.drawable.chip_gray
    @JvmField var statusColor = 0
    @JvmField var statusText = ""

    var dataTitle = ""
    var dataId = ""

    /**
     * The match ignores case, so "consultation" also picks the consultation load.
     */
    private val isConsultation get() = dataTitle.equals(getString(R.string.cons_consultation), true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counselling_and_consultation_detail)
        dataTitle = intent.getStringExtra("data_title").orEmpty()
        dataId = intent.getStringExtra("data_id").orEmpty()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        textViewHeaderGreen = findViewById(R.id.textView_header_green)
        constraintLayout = findViewById(R.id.constraintLayout)
        constraintLayout2 = findViewById(R.id.constraintLayout2)
        containerVerify = findViewById(R.id.container_verify)
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewPlaceHolderDate = findViewById(R.id.textView_place_holder_date)
        textViewDate = findViewById(R.id.textView_date)
        textViewDateBlueHeader = findViewById(R.id.textView_date_blue_header)
        textViewRelatedLecturerBlue = findViewById(R.id.textView_related_lecturer_blue)
        textViewRelatedLecturerBluePlaceHolder = findViewById(R.id.textView_related_lecturer_blue_place_holder)
        textViewRelatedLecturer = findViewById(R.id.textView_related_lecturer)
        textViewStudentName = findViewById(R.id.textView_student_name)
        textViewNotes = findViewById(R.id.textView_notes)
        textViewFileName = findViewById(R.id.textView_file_name)
        textViewResponseDate = findViewById(R.id.textView_response_date)
        textViewResponseNote = findViewById(R.id.textView_response_note)
        textViewResponseAttachment = findViewById(R.id.textView_response_attachment)
        // Resolved here rather than at the declaration, because the activity has no resources to
        // read colours from until onCreate.
        statusColor = ContextCompat.getColor(this, R.color.colorGrey)

        setSupportActionBar(toolbar)
        supportActionBar?.title = dataTitle
        toolbar.setNavigationOnClickListener(DetailActivityCloseClickListener(this))
        skeleton = findViewById<View>(R.id.container).createSkeleton()

        // Mode 0 verifies, mode 1 rejects.
        findViewById<View>(R.id.button_verify).setOnClickListener(CounsellingClickListener(0, this))
        findViewById<View>(R.id.button_reject).setOnClickListener(CounsellingClickListener(1, this))

        observeBaseViewModel(viewModel)
        // The role is observed first: the detail observers need it.
        viewModel.role.observe(this, DetailObserver2(0, this))
        viewModel.counsellingDetail.observe(this, DetailObserver2(1, this))
        viewModel.consultationDetail.observe(this, DetailObserver2(2, this))
        viewModel.file.observe(this, DetailObserver2(3, this))
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every return, so a verification just sent shows its answer.
        skeleton.show()
        viewModel.showLoading()
        // The title extra is the only switch: consultations load through a coroutine in the view
        // model's scope, advisories through the view model's own method.
        if (isConsultation) {
            viewModel.viewModelScope.launch { GetConsultationDetailCoroutine(viewModel, dataId).run() }
        } else {
            viewModel.getCounsellingDetail(dataId)
        }
    }

    /** Chip background, text colour and text of a status as the lists show it. */
    fun applyStatus(status: String?) {
        // The match ignores case and the text is normalised, so "verified" gives a green chip
        // reading "Verified". An unknown status keeps its raw text on a grey chip, and null
        // becomes empty text.
        when {
            status.equals("Waiting", true) -> setStatus(R.drawable.chip_yellow, R.color.colorYellow, "Waiting")
            status.equals("Verified", true) -> setStatus(R.drawable.chip_green, R.color.colorGreen, "Verified")
            status.equals("Rejected", true) -> setStatus(R.drawable.chip_red, R.color.colorRed, "Rejected")
            else -> setStatus(R.drawable.chip_gray, R.color.colorGrey, status.orEmpty())
        }
    }

    /**
     * Only stores the values; no view is touched here.
     */
    private fun setStatus(background: Int, color: Int, text: String) {
        statusBackgroundRes = background
        statusColor = ContextCompat.getColor(this, color)
        statusText = text
    }

    /** The copy the download manager saves to Downloads/Sample Thesis. */
    private fun localFile(name: String) =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Sample Thesis/$name")

    /**
     * A missing code or name ends with a message and no download. Otherwise the toast is shown and
     * then the view model starts the download.
     */
    private fun startDownload(code: String?, name: String?) {
        if (code == null || name == null) {
            showMessage("File not available")
            return
        }
        showShortToast(viewModel.downloadingMessage)
        viewModel.startDownload(code, name)
    }

    companion object {
        /** Opens the saved copy of the clicked attachment, or downloads it first. */
        @JvmStatic
        fun openAttachment(activity: CounsellingAndConsultationDetailActivity) = with(activity) {
            // Both values are copied and then cleared, so a later click cannot reuse this
            // attachment; fileName wins over filename when both are set.
            val code = requestCode
            val name = fileName ?: filename
            requestCode = null
            fileName = null
            filename = null
            val file = name?.let { localFile(it) }
            // A saved copy skips the network and goes straight to the mode-3 handler that also
            // receives viewModel.file. Without a saved copy, startDownload runs, and it reports a
            // missing code or name.
            if (file != null && file.exists()) DetailObserver2<File>(3, this).onChanged(file)
            else startDownload(code, name)
        }

        /** Downloads the clicked attachment into Downloads/Sample Thesis. */
        @JvmStatic
        fun downloadAttachment(activity: CounsellingAndConsultationDetailActivity) = with(activity) {
            // The response attachment fields are tried first, then the request fields; all five
            // are cleared whichever is chosen.
            val code = attachmentRequestCode ?: requestCode
            val name = attachmentFilename ?: fileName ?: filename
            attachmentRequestCode = null
            attachmentFilename = null
            requestCode = null
            fileName = null
            filename = null
            startDownload(code, name)
        }

        /** Opens the verify (action 1) or reject (action 0) form of this request. */
        @JvmStatic
        fun setAction(activity: CounsellingAndConsultationDetailActivity, action: Int) {
            // Action 1 sends is_verified true and any other value false; the title and ID are
            // passed on so the form knows the type and the record.
            activity.startActivity(
                Intent(activity, CounselingConsultVerifyRejectActivity::class.java)
                    .putExtra("data_title", activity.dataTitle)
                    .putExtra("data_id", activity.dataId)
                    .putExtra("is_verified", action == 1)
            )
        }
    }
}

/*
 * Shows one quality-control result and lets the lecturer download a reviewer's attachment.
 * onCreate binds the views and sets ReviewerDetailRenderer as the reviewer list's click handler.
 * It also builds a non-cancelable loading dialog. It registers one QualityControlDetailObserver
 * per stream, told apart by indexes 0 to 5: loading, the four detail variants and the downloaded
 * file. Only the detail variant named by the "type" extra is requested, and an unrecognised type
 * requests nothing. Outside classes given the activity reach the private layouts and the dialog
 * through the static companion getters.
 */
package cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.qualitycontrol.viewmodel.QualityControlDetailViewModel
import app.reviewer.adapter.ReviewerAdapter
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SHPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STBQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STTQCDetailModel
import kotlinx.coroutines.launch
import lecturer.reviewer.repository.ReviewerRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qualitycontrol.ui.listeners.DetailToggleListener
import qualitycontrol.ui.listeners.ReviewerDetailRenderer
import unnamed.QualityControlDetailObserver
import java.io.File

/**
 * One quality-control result (extras "dataID", "type" = SP / SHP / STT / STB): the assignment, its
 * reviewers, and one reviewer's attachment after a tap on the reviewer.
 */
class QualityControlDetailActivity : BaseActivity() {

    companion object {
        /**
         * Static accessors for private lateinit members; calling them before onCreate has assigned
         * the member throws.
         */
        @JvmStatic
        fun getDetailLayout(activity: QualityControlDetailActivity): View = activity.detailLayout

        @JvmStatic
        fun getReviewerLayout(activity: QualityControlDetailActivity): View = activity.reviewerLayout

        @JvmStatic
        fun getLoadingDialog(activity: QualityControlDetailActivity): Dialog = activity.loadingDialog
    }

    private val viewModel: QualityControlDetailViewModel by viewModel()
    /**
     * Lazily injected; only downloadFile uses it.
     */
    private val repository: ReviewerRepository by inject()

    @JvmField
    val reviewerAdapter = ReviewerAdapter()

    lateinit var textViewTitle: TextView
    lateinit var textViewStudentDetail: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewResponseDate: TextView
    lateinit var textViewReviewerName: TextView
    lateinit var textViewFileName: TextView
    lateinit var constraintLayoutListLecturer: View
    lateinit var constraintLayoutDetailInformation: View
    /**
     * Starts false and nothing in this class changes it; it is left for the classes that receive
     * the activity.
     */
    var isDetailOpen = false
    private lateinit var textViewStatus: TextView
    private lateinit var detailLayout: View
    private lateinit var reviewerLayout: View
    private lateinit var loadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quality_control_detail)
        // The navigation button goes to DetailToggleListener instead of finishing the activity
        // directly.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(DetailToggleListener(this))
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewStudentDetail = findViewById(R.id.textView_student_detail)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewResponseDate = findViewById(R.id.textView_response_date)
        textViewReviewerName = findViewById(R.id.textView_reviewer_name)
        textViewFileName = findViewById(R.id.textView_file_name)
        detailLayout = findViewById(R.id.layout_detail)
        reviewerLayout = findViewById(R.id.layout_reviewer)
        constraintLayoutListLecturer = findViewById(R.id.layout_list_lecturer)
        constraintLayoutDetailInformation = findViewById(R.id.layout_detail_information)
        with(findViewById<RecyclerView>(R.id.recyclerView_reviewer)) {
            layoutManager = LinearLayoutManager(context)
            adapter = reviewerAdapter
        }
        // Reviewer taps reach ReviewerDetailRenderer, which receives the activity.
        reviewerAdapter.itemClickListener = ReviewerDetailRenderer(this)
        // setCancelable(false) means back presses and outside taps cannot dismiss it; it is
        // created once here and dismissed in onDestroy.
        loadingDialog = AlertDialog.Builder(this).setView(R.layout.progress_loading).setCancelable(false).create()

        observeBaseViewModel(viewModel)
        // Index pairing: 0 loading, 1 SP, 2 SHP, 3 STT, 4 STB, 5 file. Changing an index without
        // changing its stream would route data to the wrong handling.
        viewModel.loading.observe(this, QualityControlDetailObserver<Boolean>(0, this))
        viewModel.getSpqcDetail().observe(this, QualityControlDetailObserver<SPQCDetailModel>(1, this))
        viewModel.getShpqcDetail().observe(this, QualityControlDetailObserver<SHPQCDetailModel>(2, this))
        viewModel.getSttqcDetail().observe(this, QualityControlDetailObserver<STTQCDetailModel>(3, this))
        viewModel.getStbqcDetail().observe(this, QualityControlDetailObserver<STBQCDetailModel>(4, this))
        viewModel.file.observe(this, QualityControlDetailObserver<File>(5, this))

        // May be null; it is passed to the view model as is.
        val id = intent.getStringExtra("dataID")
        // Matched exactly and case-sensitively: "sp" hits no branch and nothing is loaded.
        when (intent.getStringExtra("type")) {
            "SP" -> viewModel.getDetailSPQC(id)
            "SHP" -> viewModel.getDetailSHPQC(id)
            "STT" -> viewModel.getDetailSTTQC(id)
            "STB" -> viewModel.getDetailSTBQC(id)
        }
    }

    /** The status chip, labelled and coloured as in the quality-control list. */
    fun showStatus(status: String) = showQualityControlStatus(textViewStatus, status)

    /** Hands the reviewer's attachment (its request code is the file id) to the download manager. */
    fun downloadFile(requestCode: String, fileName: String) {
        // The toast comes first; the download is launched without waiting, and nothing here
        // observes when it finishes.
        showShortToast(viewModel.downloadingMessage)
        launch { repository.downloadDocument(requestCode, fileName) }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it is not still attached to a
        // destroyed window.
        loadingDialog.dismiss()
        super.onDestroy()
    }
}

/*
 * Shows one quality-control result of the student's result exam. onCreate binds the shared QC
 * detail layout and shows the header and reviewer-list sections. It wires the toolbar to
 * DetailToggleClickListener and reviewer rows to ReviewerDetailBinder. It then observes the view
 * model's loading, detail and file streams with SHPQCDetailObserver before requesting the detail
 * for the "shpqc_id" extra. isDetailVisible, statusColor and chipBackground are public mutable
 * fields on the activity that the helper classes, which receive the activity, are able to change.
 * downloadAttachment either hands over a file that is already stored, or posts a message and
 * starts a download.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.review2.ReviewerAdapter
import app.researchresult.listeners.qc.DetailToggleClickListener
import app.researchresult.listeners.qc.ReviewerDetailBinder
import app.skeleton.SkeletonUtilsKt
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import features.shpqc.viewmodel.ShpqcDetailViewModel
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SHPQCDetailObserver

/**
 * One quality-control result of the result exam (extra "shpqc_id"); a reviewer row opens that
 * reviewer's notes and attachment in place of the list.
 */
class SHPQCDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val viewModel by viewModel<ShpqcDetailViewModel>()

    /**
     * A public Java field, so the helpers that receive this activity can fill the adapter.
     */
    @JvmField
    val reviewerAdapter = ReviewerAdapter()

    /**
     * Both colour fields start at 0 and are plain public ints with no getter or setter.
     */
    @JvmField
    var statusColor = 0

    @JvmField
    var chipBackground = 0

    /** True while one reviewer's panel replaces the reviewer list. */
    var isDetailVisible = false

    lateinit var toolbar: Toolbar
    lateinit var constraintLayoutListLecturer: View
    lateinit var constraintLayoutDetailInformation: View
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewPlaceHolderNotes: TextView
    lateinit var textViewReviewerName: TextView
    lateinit var textViewNote: TextView
    lateinit var textViewFileName: TextView
    lateinit var skeleton: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_qc_detail)
        toolbar = findViewById(R.id.toolbar)
        constraintLayoutListLecturer = findViewById(R.id.layout_list_lecturer)
        // The observer only fills these; the shared layout starts them hidden. It fills neither the
        // student nor the response date, so those stay hidden.
        findViewById<View>(R.id.layout_header).visibility = View.VISIBLE
        constraintLayoutListLecturer.visibility = View.VISIBLE
        findViewById<View>(R.id.layout_student).visibility = View.GONE
        findViewById<View>(R.id.layout_response_date).visibility = View.GONE
        constraintLayoutDetailInformation = findViewById(R.id.layout_detail_information)
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewPlaceHolderNotes = findViewById(R.id.textView_place_holder_notes)
        textViewReviewerName = findViewById(R.id.textView_reviewer_name)
        textViewNote = findViewById(R.id.textView_note)
        textViewFileName = findViewById(R.id.textView_file_name)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.shp_qc_title)
        toolbar.setNavigationOnClickListener(DetailToggleClickListener(this))

        reviewerAdapter.onItemClick = ReviewerDetailBinder(this)
        findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = reviewerAdapter
        }
        // Unlike the list screens, this skeleton is built over the whole container view, not over
        // the RecyclerView alone.
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, SHPQCDetailObserver(0, this))
        viewModel.detailData.observe(this, SHPQCDetailObserver(1, this))
        viewModel.fileData.observe(this, SHPQCDetailObserver(2, this))

        // Loading is signalled explicitly before the request, after every observer is attached.
        viewModel.showLoading()
        // getStringExtra gives null when the extra is absent, and that null is passed on to
        // getDetailSHPQC unchanged.
        viewModel.getDetailSHPQC(intent.getStringExtra("shpqc_id"))
    }

    /** Opens a reviewer's attachment when it was downloaded before, otherwise queues it. */
    fun downloadAttachment(requestCode: String?, fileName: String?) {
        // Without a request code the user only sees the dialog; nothing is looked up or
        // downloaded.
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        // The file is looked up by its name in the "Campus Dissertation" folder under
        // getAppFilesPath(); a null fileName is written into the path as the text "null".
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            // A stored file is set synchronously through value, on the calling thread, with no
            // message shown.
            viewModel.file.value = file
        } else {
            // The message is posted before the download starts. A null fileName is passed to the
            // download as "Unknown".
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
            viewModel.startDownload(requestCode, fileName ?: "Unknown")
        }
    }
}

/*
 * Shows one quality-control result, named by the "spqc_id" extra, inside a layout it shares with
 * other screens. onCreate binds the views, forces the header and lecturer list visible and the
 * student block hidden, and wires the toolbar and reviewer rows to listener objects that hold this
 * activity. Three SPQCDetailObserver instances, told apart by the selector 0, 1 or 2, receive
 * loading, detail and file. The fetch starts last. downloadAttachment sends a reviewer's file to
 * the view model, or shows a dialog when it has no request code.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.review2.ReviewerAdapter
import app.milestone.valdaria.bindings.qc.DetailToggleClickListener
import app.milestone.valdaria.bindings.qc.ReviewerDetailBinder
import app.skeleton.SkeletonUtilsKt
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SPQCDetailObserver
import viewmodel.researchproposalexam.sp_qc.SPQCDetailViewModel

/**
 * One quality-control result of the proposal exam (extra "spqc_id"); a reviewer row opens that
 * reviewer's notes and attachment in place of the list.
 */
class SPQCDetailActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    val viewModel by viewModel<SPQCDetailViewModel>()

    @JvmField
    val dataAdapter = ReviewerAdapter()

    /**
     * Holds 0 until something assigns a status colour to it.
     */
    @JvmField
    var statusColor = 0

    @JvmField
    var statusBackground = 0

    /** True while one reviewer's panel replaces the reviewer list. */
    var isShowingDetail = false

    /**
     * Every lateinit view below is assigned in onCreate, before any observer can fire.
     */
    lateinit var toolbar: Toolbar
    lateinit var constraintLayoutListLecturer: View
    lateinit var constraintLayoutDetailInformation: View
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewRespondDate: TextView
    lateinit var textViewRespondDateDetail: TextView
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
        // The observer only fills these; the shared layout starts them hidden. It fills no student.
        findViewById<View>(R.id.layout_header).visibility = View.VISIBLE
        constraintLayoutListLecturer.visibility = View.VISIBLE
        findViewById<View>(R.id.layout_student).visibility = View.GONE
        constraintLayoutDetailInformation = findViewById(R.id.layout_detail_information)
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewRespondDate = findViewById(R.id.textView_response_date)
        textViewRespondDateDetail = findViewById(R.id.textView_response_date_detail)
        textViewPlaceHolderNotes = findViewById(R.id.textView_place_holder_notes)
        textViewReviewerName = findViewById(R.id.textView_reviewer_name)
        textViewNote = findViewById(R.id.textView_note)
        textViewFileName = findViewById(R.id.textView_file_name)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.sp_qc_title)
        // The back arrow goes to a listener that holds this activity, so it can act on
        // isShowingDetail.
        toolbar.setNavigationOnClickListener(DetailToggleClickListener(this))

        // A reviewer row click is handed to ReviewerDetailBinder, which holds this activity and
        // its views.
        dataAdapter.onItemClick = ReviewerDetailBinder(this)
        findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = dataAdapter
        }
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        observeBaseViewModel(viewModel)
        // A single observer class serves all three streams. The first argument picks which stream
        // an instance handles, so each registration needs its own instance.
        viewModel.loading.observe(this, SPQCDetailObserver(0, this))
        viewModel.detail.observe(this, SPQCDetailObserver(1, this))
        viewModel.file.observe(this, SPQCDetailObserver(2, this))

        // Turns on the loading state before the request, so the skeleton shows at once.
        viewModel.showLoading()
        // getStringExtra returns null when the extra is missing, and that null is passed on.
        viewModel.getDetailSPQC(intent.getStringExtra("spqc_id"))
    }

    /** Queues the download of a reviewer's attachment. */
    fun downloadAttachment(requestCode: String?, fileName: String?) {
        // Without a request code, a dialog is shown and nothing is queued.
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        // postValue may be called from any thread and is delivered on the main thread. The message
        // is posted before the download starts.
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
        // A null name is replaced with "Unknown".
        viewModel.startDownload(requestCode, fileName ?: "Unknown")
    }
}

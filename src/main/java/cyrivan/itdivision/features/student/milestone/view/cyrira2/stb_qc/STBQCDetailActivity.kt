package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dissertation.defense2.listeners.DetailToggleClickListener
import app.dissertation.defense2.listeners.ReviewerBinder
import app.milestone.review2.ReviewerAdapter
import app.skeleton.SkeletonUtilsKt
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import java.io.File
import k3.a.a.a.e.f.d.stb.STBQCDetailViewModel
import k3.a.a.a.e.f.d.stb.getDetailSTBQC
import k3.a.a.a.e.f.d.stb.startDownload
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.STBQCDetailObserver

/**
 * One quality-control result of dissertation defense II (extra "stbqc_id"); a reviewer row opens
 * that reviewer's notes and attachment in place of the list.
 */
class STBQCDetailActivity : BaseActivity() {

    val viewModel by viewModel<STBQCDetailViewModel>()

    @JvmField
    val reviewerAdapter = ReviewerAdapter()

    /** True while one reviewer's panel replaces the reviewer list. */
    var isDetailShown = false

    lateinit var toolbar: Toolbar
    lateinit var constraintLayoutHeader: View
    lateinit var constraintLayoutListLecturer: View
    lateinit var constraintLayoutDetailInformation: View
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewStudentDetail: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewResponseDate: TextView
    lateinit var textViewResponseDateDetail: TextView
    lateinit var textViewReviewerName: TextView
    lateinit var textViewNote: TextView
    lateinit var textViewFileName: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var skeleton: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_qc_detail)
        toolbar = findViewById(R.id.toolbar)
        constraintLayoutHeader = findViewById(R.id.layout_header)
        constraintLayoutListLecturer = findViewById(R.id.layout_list_lecturer)
        constraintLayoutDetailInformation = findViewById(R.id.layout_detail_information)
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewStudentDetail = findViewById(R.id.textView_student_detail)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewResponseDate = findViewById(R.id.textView_response_date)
        textViewResponseDateDetail = findViewById(R.id.textView_response_date_detail)
        textViewReviewerName = findViewById(R.id.textView_reviewer_name)
        textViewNote = findViewById(R.id.textView_note)
        textViewFileName = findViewById(R.id.textView_file_name)
        recyclerView = findViewById(R.id.recyclerView)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stb_qc_title)
        toolbar.setNavigationOnClickListener(DetailToggleClickListener(this))

        reviewerAdapter.onItemClick = ReviewerBinder(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = reviewerAdapter
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, STBQCDetailObserver(0, this))
        viewModel.detailData.observe(this, STBQCDetailObserver(1, this))
        viewModel.fileData.observe(this, STBQCDetailObserver(2, this))

        viewModel.showLoading()
        val id = intent.getStringExtra("stbqc_id").orEmpty()
        viewModel.viewModelScope.launch { viewModel.getDetailSTBQC(id) }
    }

    /** Opens the reviewer's attachment when it was downloaded before, otherwise queues it. */
    fun downloadFile(requestCode: String?, fileName: String?) {
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            viewModel.fileLiveDataMutable.value = file
        } else {
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
            viewModel.viewModelScope.launch { viewModel.startDownload(requestCode, fileName ?: "Unknown") }
        }
    }
}

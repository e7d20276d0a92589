/*
 * Shows one requirement request. onCreate binds the title, status, dates, rejection reason, resend
 * button and file list, then asks PelsaToDetailViewModel for the request named by the data_id
 * extra. loading, detailResult and fileResult go to PelsaToDetailObserver cases 0, 1 and 2. The
 * file list's callback is a FileDownloadAction. downloadFile either hands an already stored file
 * to fileLiveData or posts a message and starts a download.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pelsato.viewmodel.PelsaToDetailViewModel
import app.pelsato.viewmodel.getDataPELSATO
import app.pelsato.viewmodel.startDownload
import app.skeleton.SkeletonUtilsKt
import app.state.ViewEvent
import app.student.milestone.pelsato.adapter.RequirementAdapter
import cyrivan.itdivision.dissertation.R
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import pelsato.listeners.DetailCloseListener
import pelsato.listeners.DetailToAddListener
import pelsato.listeners.FileDownloadAction
import unnamed.PelsaToDetailObserver

/**
 * One requirement request of dissertation defense II (extra "data_id") with its files; a rejected
 * request can be sent again.
 */
class PELSATODetailActivity : BaseActivity() {

    val viewModel by viewModel<PelsaToDetailViewModel>()

    val storagePermissionRequestCode = 1

    @JvmField
    val requirementAdapter = RequirementAdapter()

    @JvmField
    var statusColor = 0

    @JvmField
    var statusBackground = 0

    lateinit var toolbar: Toolbar
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewRespondDate: TextView
    lateinit var textViewRejectedReason: TextView
    /**
     * Held as a plain View, so any layout type with the layout_rejected_reason id fits.
     */
    lateinit var constraintLayoutRejectedReason: View
    lateinit var buttonAlreadySent: Button
    lateinit var recyclerView: RecyclerView
    lateinit var skeleton: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_detail)
        toolbar = findViewById(R.id.toolbar)
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewRespondDate = findViewById(R.id.textView_respond_date)
        textViewRejectedReason = findViewById(R.id.textView_rejected_reason)
        constraintLayoutRejectedReason = findViewById(R.id.layout_rejected_reason)
        buttonAlreadySent = findViewById(R.id.button_send_again)
        recyclerView = findViewById(R.id.recyclerView)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stb_requirement_title)
        toolbar.setNavigationOnClickListener(DetailCloseListener(this))
        buttonAlreadySent.setOnClickListener(DetailToAddListener(this))

        // Despite the field's name, the callback set here is a FileDownloadAction.
        requirementAdapter.uploadClickListener = FileDownloadAction(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = requirementAdapter
        // The skeleton is built on R.id.container, the whole content, and not on the RecyclerView
        // alone.
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, PelsaToDetailObserver(0, this))
        viewModel.detailResult.observe(this, PelsaToDetailObserver(1, this))
        viewModel.fileResult.observe(this, PelsaToDetailObserver(2, this))

        // Loading is shown before the request; a missing data_id is sent as an empty string.
        viewModel.showLoading()
        viewModel.getDataPELSATO(intent.getStringExtra("data_id").orEmpty())
    }

    /** Opens the file when it was downloaded before, otherwise queues its download. */
    fun downloadFile(requestCode: String, fileName: String) {
        // The path is getAppFilesPath() plus a fixed folder and the file name: fileName report.pdf
        // is looked up as Campus Dissertation/report.pdf there. Two requests with the same file
        // name therefore map to one stored file.
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            // Setting value directly means downloadFile must run on the main thread.
            viewModel.fileLiveData.value = file
        } else {
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
            // Called without a coroutine, so this startDownload is a plain function.
            viewModel.startDownload(requestCode, fileName)
        }
    }
}

/*
 * Shows one graduation requirement request. onCreate binds the views, hooks the send-again button
 * and the file taps of the list, lays a skeleton over the container, subscribes to the loading
 * (0), detail (1) and file (2) streams, and loads the request for the "data_id" extra.
 * downloadFile either hands over a file that is already on disk or posts a message and starts a
 * download job.
 */
package cyrivan.itdivision.features.student.milestone.view.graduation.grad_req

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.createSkeleton
import app.milestone.graduation.req.click.PelbeDexDetailAddClickListener
import app.milestone.graduation.req.click.PelbeDexDetailFinishListener
import app.milestone.graduation.req.click.PelbeDexDetailStorageCallback
import app.pelbedex.viewmodel.DownloadStarter
import app.pelbedex.viewmodel.PelbedexDetailLoader
import app.pelbedex.viewmodel.PelbedexDetailViewModel
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXDetailModel
import java.io.File
import kotlinx.coroutines.launch
import milestone.pelbedex.adapter.RequirementAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PelbeDexDetailObserver

/**
 * One graduation requirement request (extra "data_id"): status, dates, the rejection reason and
 * the sent files (a tap downloads and opens one); a rejected request can be sent again.
 */
class PELBEDEXDetailActivity : BaseActivity() {

    /**
     * Private, Koin-scoped to this activity.
     */
    private val viewModel by viewModel<PelbedexDetailViewModel>()

    /**
     * File taps in this adapter go to PelbeDexDetailStorageCallback through onUploadClick.
     */
    @JvmField val adapter = RequirementAdapter()
    /**
     * Both start at 0 and are public fields, so other code can set them.
     */
    @JvmField var statusColor = 0
    @JvmField var statusBackground = 0
    /**
     * An Int, separate from the String requestCode that downloadFile passes on.
     */
    val storageRequestCode = 1

    /**
     * Assigned in onCreate from createSkeleton() over R.id.container.
     */
    lateinit var skeleton: o0.d.a.a
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewRespondDate: TextView
    lateinit var constraintLayoutRejectedReason: View
    lateinit var textViewRejectedReason: TextView
    /**
     * Bound to button_send_again. Its clicks go to PelbeDexDetailAddClickListener.
     */
    lateinit var buttonAlreadySent: View

    companion object {
        const val tag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pelbedex_detail)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(PelbeDexDetailFinishListener(this))
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewRespondDate = findViewById(R.id.textView_respond_date)
        constraintLayoutRejectedReason = findViewById(R.id.constraintLayout_rejected_reason)
        textViewRejectedReason = findViewById(R.id.textView_rejected_reason)
        buttonAlreadySent = findViewById(R.id.button_send_again)
        buttonAlreadySent.setOnClickListener(PelbeDexDetailAddClickListener(this))
        adapter.onUploadClick = PelbeDexDetailStorageCallback(this)
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            // Inside with, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named with this@.
            adapter = this@PELBEDEXDetailActivity.adapter
        }
        skeleton = findViewById<View>(R.id.container).createSkeleton()

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, PelbeDexDetailObserver<Boolean>(0, this))
        viewModel.detailLive.observe(this, PelbeDexDetailObserver<PELBEDEXDetailModel>(1, this))
        // File results are observed with number 2, next to loading (0) and detail (1).
        viewModel.fileLive.observe(this, PelbeDexDetailObserver<File>(2, this))

        // The key is "data_id" here, not "dataID" as on the ceremony screens. A missing extra
        // throws.
        val id = intent.getStringExtra("data_id") ?: error("data_id not found")
        viewModel.showLoading()
        viewModel.viewModelScope.launch { PelbedexDetailLoader(viewModel, id).load() }
    }

    /** Opens the copy already in Downloads, or queues its download (after storage is granted). */
    fun downloadFile(requestCode: String, fileName: String) {
        // File(parent, child) joins the two paths. For fileName "a.pdf" the path is the app files
        // path followed by /Campus Dissertation/a.pdf.
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            // A direct LiveData value set, so downloadFile must run on the main thread.
            viewModel.fileData.value = file
        } else {
            // postValue queues the message before the download job is launched.
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.statusMessage))
            // The job runs in the view model's scope and gets the String requestCode and the file
            // name.
            viewModel.viewModelScope.launch { DownloadStarter(viewModel, requestCode, fileName).start() }
        }
    }
}

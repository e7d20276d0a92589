/*
 * Shows one requirement request: its status, dates, any rejection reason and the files it holds.
 * onCreate binds the views, builds a skeleton over the whole container, links three view-model
 * streams to one observer class told apart by its first argument, and launches the fetch for the
 * "data_id" extra. File-row taps go to DownloadRequestAction, and downloadAttachment either reuses
 * a copy already on the device or starts a download. The send-again button opens the add screen.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.requirement.RequirementAdapter
import app.skeleton.SkeletonUtilsKt
import app.solmedex.viewmodel.SolmedexDetailFetch
import app.solmedex.viewmodel.SolmedexDetailViewModel
import app.solmedex.viewmodel.SolmedexDownload
import app.state.ViewEvent
import app.stt.listeners.req.CloseDetailClick
import app.stt.listeners.req.DownloadRequestAction
import app.stt.listeners.req.OpenAddClick
import cyrivan.itdivision.dissertation.R
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SOLMEDEXDetailObserver

/**
 * One requirement request of dissertation defense I (extra "data_id") with its files; a rejected
 * request can be sent again.
 */
class SOLMEDEXDetailActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    val viewModel by viewModel<SolmedexDetailViewModel>()

    val permissionRequestCode = 1

    @JvmField
    val dataAdapter = RequirementAdapter()

    /**
     * These two Java-visible fields start at 0 and are filled in by code outside onCreate.
     */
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
        supportActionBar?.title = getString(R.string.stt_requirement_title)
        toolbar.setNavigationOnClickListener(CloseDetailClick(this))
        buttonAlreadySent.setOnClickListener(OpenAddClick(this))

        // In this read-only list, the adapter's upload slot is wired to a download action.
        dataAdapter.onUploadClick = DownloadRequestAction(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = dataAdapter
        // Unlike the list screens, this skeleton covers the whole container view rather than just
        // the recycler view.
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, SOLMEDEXDetailObserver(0, this))
        viewModel.detailResultView.observe(this, SOLMEDEXDetailObserver(1, this))
        viewModel.downloadFileView.observe(this, SOLMEDEXDetailObserver(2, this))

        viewModel.showLoading()
        val id = intent.getStringExtra("data_id").orEmpty()
        viewModel.viewModelScope.launch { SolmedexDetailFetch(viewModel, id).run() }
    }

    /** Opens the file when it was downloaded before, otherwise queues its download. */
    fun downloadAttachment(requestCode: String, fileName: String) {
        // The local path is the app files path, then "Campus Dissertation", then the file name;
        // for "form.pdf" it ends in Campus Dissertation/form.pdf. Only the name is compared, so
        // any earlier file with that name counts as already downloaded.
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            // An existing copy skips both the message and the network call.
            viewModel.downloadFile.value = file
        } else {
            // The message is posted first, and then the download runs in viewModelScope with the
            // given request code and name.
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
            viewModel.viewModelScope.launch { SolmedexDownload(viewModel, requestCode, fileName).run() }
        }
    }
}

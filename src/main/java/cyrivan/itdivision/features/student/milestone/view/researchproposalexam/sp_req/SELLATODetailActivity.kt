/*
 * Shows one requirement request, named by the "data_id" extra, with its files. A rejected request
 * can be sent again through the send-again button. onCreate binds the views and wires the toolbar,
 * that button and attachment clicks to objects that hold this activity. Three
 * SELLATODetailObserver instances, selectors 0 to 2, follow loading, detail and file. The detail
 * is then loaded in viewModelScope. downloadAttachment opens a local copy when one exists,
 * otherwise starts a download in the same scope.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.requirement2.RequirementAdapter
import app.milestone.valdaria.bindings.req.AttachmentDownloadAction
import app.milestone.valdaria.bindings.req.DetailAddClickListener
import app.milestone.valdaria.bindings.req.DetailFinishClickListener
import app.sellato.viewmodel.GetSellatoDetailListCoroutine
import app.sellato.viewmodel.SellatoDetailViewModel
import app.sellato.viewmodel.StartDownloadCoroutine
import app.skeleton.SkeletonUtilsKt
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SELLATODetailObserver

/**
 * One requirement request of the proposal exam (extra "data_id") with its files; a rejected
 * request can be sent again.
 */
class SELLATODetailActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    val viewModel by viewModel<SellatoDetailViewModel>()

    val permissionRequestCode = 1

    @JvmField
    val adapter = RequirementAdapter()

    /**
     * Holds 0 until a status colour is assigned to it.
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
    lateinit var buttonAlreadySent: View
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
        // Despite the name buttonAlreadySent, this is the send-again button.
        buttonAlreadySent = findViewById(R.id.button_send_again)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.sp_requirement_title)
        toolbar.setNavigationOnClickListener(DetailFinishClickListener(this))
        buttonAlreadySent.setOnClickListener(DetailAddClickListener(this))

        // An attachment click is passed to AttachmentDownloadAction, which holds this activity and
        // calls downloadAttachment.
        adapter.onAttachmentClick = AttachmentDownloadAction(this)
        findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        observeBaseViewModel(viewModel)
        // The first argument picks which of the three streams each instance handles.
        viewModel.loading.observe(this, SELLATODetailObserver(0, this))
        viewModel.detail.observe(this, SELLATODetailObserver(1, this))
        viewModel.file.observe(this, SELLATODetailObserver(2, this))

        viewModel.showLoading()
        // A missing extra becomes an empty string, which is still loaded.
        val id = intent.getStringExtra("data_id").orEmpty()
        // The coroutine belongs to the view model's scope, so an activity recreation does not
        // cancel it; clearing the view model does.
        viewModel.viewModelScope.launch { GetSellatoDetailListCoroutine(viewModel, id).load() }
    }

    /** Opens the file when it was downloaded before, otherwise queues its download. */
    fun downloadAttachment(requestCode: String, fileName: String) {
        // The child path is joined under the files path. For example, "/files" and "a.pdf" give
        // "/files/Campus Dissertation/a.pdf".
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            // The value is set directly, so this branch has to run on the main thread. The
            // download branch instead posts its message.
            viewModel.mutableFile.value = file
        } else {
            // The downloading message is posted before the download coroutine starts.
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
            viewModel.viewModelScope.launch { StartDownloadCoroutine(viewModel, requestCode, fileName).start() }
        }
    }
}

/*
 * Shows one requirement request of the result exam. The header holds the title, status, submitted
 * and respond dates and the rejection reason, and the request's files are listed in
 * RequirementAdapter. The loading work runs in coroutines on the view model's viewModelScope:
 * GetListOBRETIXJob2 loads the detail for the "data_id" extra and StartDownloadJob fetches a file.
 * Both jobs outlive the activity across a configuration change and end with the view model.
 * Attachment taps go to PermissionRequestCallback, and OBRETIXDetailObserver renders the loading,
 * detail and file streams.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.skeleton.SkeletonUtilsKt
import app.state.ViewEvent
import app.student.researchresult.ui.RequirementAdapter
import cyrivan.itdivision.dissertation.R
import java.io.File
import kotlinx.coroutines.launch
import obretix.listeners.DetailAddRequestListener
import obretix.listeners.DetailCloseListener
import obretix.listeners.PermissionRequestCallback
import obretix.viewmodel.GetListOBRETIXJob2
import obretix.viewmodel.OBRETIXDetailViewModel
import obretix.viewmodel.StartDownloadJob
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OBRETIXDetailObserver

/**
 * One requirement request of the result exam (extra "data_id") with its files; a rejected request
 * can be sent again.
 */
class OBRETIXDetailActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    val viewModel by viewModel<OBRETIXDetailViewModel>()

    val permissionRequestCode = 1

    /**
     * A public Java field, so the helpers that receive this activity can fill it.
     */
    @JvmField
    val adapter = RequirementAdapter()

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
    lateinit var skeletonRecyclerView: o0.d.a.a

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

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.shp_requirement_title)
        toolbar.setNavigationOnClickListener(DetailCloseListener(this))
        buttonAlreadySent.setOnClickListener(DetailAddRequestListener(this))

        adapter.attachmentListener = PermissionRequestCallback(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_sp_req, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, OBRETIXDetailObserver(0, this))
        viewModel.detail.observe(this, OBRETIXDetailObserver(1, this))
        viewModel.file.observe(this, OBRETIXDetailObserver(2, this))

        // Loading is signalled before the job is launched, after every observer is attached.
        viewModel.showLoading()
        // Null when the extra is absent; the job receives it unchanged.
        val id = intent.getStringExtra("data_id")
        // Each onCreate, including one after a rotation, launches a new load. The job is bound to
        // the view model's scope, so it is not cancelled when the activity is destroyed.
        viewModel.viewModelScope.launch { GetListOBRETIXJob2(viewModel, id).run() }
    }

    /** Opens the file when it was downloaded before, otherwise queues its download. */
    fun openFile(requestCode: String, fileName: String) {
        // Looks for a file already saved by name in the "Campus Dissertation" folder under
        // getAppFilesPath().
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            // A file that is already present is set synchronously, with no message and no
            // download.
            viewModel.fileState.value = file
        } else {
            // The message goes out first; the download then runs in viewModelScope and can finish
            // after this activity is gone.
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
            viewModel.viewModelScope.launch { StartDownloadJob(viewModel, requestCode, fileName).run() }
        }
    }
}

/*
 * Shows one proposal exam by reusing ExamResultDetailActivity's views through setUpViews, with
 * this stage's title, finish listener and lecturer role adapter. Five SpresDetailObserver
 * instances, selectors 0 to 4, follow loading, detail, role, promotor teams and file. The detail
 * is then loaded in viewModelScope from the "dataID" extra. The file and download hooks of the
 * base class are overridden to go through this view model.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.milestone.valdaria.spres.viewmodel.SPRESDetailCoroutine
import app.milestone.valdaria.spres.viewmodel.SPRESDetailViewModel
import app.state.ViewEvent
import app.valdaria.listeners.ProposalDetailFinishListener
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.ExamResultDetailActivity
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import researchresult.adapter.LecturerRoleAdapter
import unnamed.SpresDetailObserver

/**
 * One proposal exam: the shared exam result detail with this stage's view model; its schedule
 * lists the promotor and examiner team.
 */
class SPRESDetailActivity : ExamResultDetailActivity() {

    companion object {
        @JvmStatic
        fun getLoadingDialog(activity: SPRESDetailActivity): Dialog = activity.loadingDialog

        @JvmStatic
        fun downloadFile(activity: SPRESDetailActivity, requestCode: String, fileName: String) =
            activity.openFile(requestCode, fileName)
    }

    val viewModel by viewModel<SPRESDetailViewModel>()

    @JvmField
    val lecturerRoleAdapter = LecturerRoleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before the observers, which fill the views it sets up.
        setUpViews(R.string.sp_result_title, ProposalDetailFinishListener(this), lecturerRoleAdapter)

        observeBaseViewModel(viewModel)
        // The selector numbers do not follow registration order: role uses 2, detail 1,
        // promotorTeams 3.
        viewModel.loading.observe(this, SpresDetailObserver(0, this))
        viewModel.role.observe(this, SpresDetailObserver(2, this))
        viewModel.detail.observe(this, SpresDetailObserver(1, this))
        viewModel.promotorTeams.observe(this, SpresDetailObserver(3, this))
        viewModel.file.observe(this, SpresDetailObserver(4, this))

        viewModel.showLoading()
        // This screen reads "dataID", not "data_id". A missing extra becomes an empty string.
        val id = intent.getStringExtra("dataID").orEmpty()
        viewModel.viewModelScope.launch { SPRESDetailCoroutine(viewModel, id).run() }
    }

    /** Passed or failed: the examiners' results replace the promotor team. */
    fun onExamFinished() = showResult(true)

    /** Scheduled or rescheduled: the promotor and examiner team is shown. */
    fun onExamScheduled() = showResult(false)

    override fun showFile(file: File) {
        // Set directly, so this must run on the main thread.
        viewModel.fileLiveData.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        // The downloading message is posted before the download is queued.
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
        viewModel.startDownload(requestCode, fileName)
    }
}

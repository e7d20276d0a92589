/*
 * Shows one result exam through the shared ExamResultDetailActivity screen. onCreate passes the
 * title, the close listener and LecturerRoleAdapter to setUpViews, observes five view-model
 * streams with DetailObserver, and launches PRILERIADetailLoader in viewModelScope for the
 * "dataID" extra. showFile and download are the hooks this class overrides, and they are routed
 * into PRILERIADetailViewModel. The two state functions each pick one branch of showResult. The
 * companion's @JvmStatic functions let outside code get the loading dialog of a given activity and
 * open a file on it.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.milestone.prileria.viewmodel.DownloadFileRunner
import app.milestone.prileria.viewmodel.PRILERIADetailLoader
import app.milestone.prileria.viewmodel.PRILERIADetailViewModel
import app.milestone.researchresultexam.adapter.LecturerRoleAdapter
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.ExamResultDetailActivity
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prileria.ui.ResDetailCloseListener
import unnamed.DetailObserver

/**
 * One result exam: the shared exam result detail with this stage's view model.
 */
class PRILERIADetailActivity : ExamResultDetailActivity() {

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun getLoadingDialog(activity: PRILERIADetailActivity): Dialog = activity.loadingDialog

        @JvmStatic
        fun downloadFile(activity: PRILERIADetailActivity, requestCode: String, fileName: String) =
            activity.openFile(requestCode, fileName)
    }

    val viewModel by viewModel<PRILERIADetailViewModel>()

    /**
     * A public Java field, so DetailObserver, which receives this activity, is able to fill it.
     */
    @JvmField
    val lecturerRoleAdapter = LecturerRoleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews(R.string.shp_result_title, ResDetailCloseListener(this), lecturerRoleAdapter)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, DetailObserver(0, this))
        viewModel.role.observe(this, DetailObserver(2, this))
        viewModel.detailData.observe(this, DetailObserver(1, this))
        viewModel.lecturersData.observe(this, DetailObserver(3, this))
        viewModel.downloadedFileData.observe(this, DetailObserver(4, this))

        // Loading is signalled before the loader starts, after every observer is attached.
        viewModel.showLoading()
        // A missing "dataID" extra becomes "", and the loader is started with it.
        val id = intent.getStringExtra("dataID").orEmpty()
        // The load runs in the view model's scope, so it is not cancelled with the activity; every
        // onCreate launches a new one.
        viewModel.viewModelScope.launch { PRILERIADetailLoader(viewModel, id).load() }
    }

    /** Passed or failed: the examiners' results replace the promotor team. */
    fun showResultState() = showResult(true)

    /** Scheduled or rescheduled: the promotor team is shown. */
    fun showScheduledState() = showResult(false)

    override fun showFile(file: File) {
        // Only sets downloadedFile; no download and no message happen on this path.
        viewModel.downloadedFile.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        // The message is posted before the download coroutine starts, and that coroutine runs on
        // until the view model is cleared.
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
        viewModel.viewModelScope.launch { DownloadFileRunner(viewModel, requestCode, fileName).run() }
    }
}

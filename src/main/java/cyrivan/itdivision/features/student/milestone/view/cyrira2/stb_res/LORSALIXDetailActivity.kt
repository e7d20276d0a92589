/*
 * Fills the inherited exam result detail screen from LORSALIXDetailViewModel. onCreate gives
 * setUpViews the title, a close listener and a LecturerRoleAdapter. It then sends loading, role,
 * detail, promotorTeams and file to ClickOrObserverHolder cases 0, 2, 1, 3 and 4. Loading is shown
 * before LORSALIXDetailLoader runs in viewModelScope with the dataID extra. The companion's
 * downloadFile forwards to the inherited openFile. download posts a message and runs
 * FileDownloader, and showFile writes a ready file into fileLive.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.milestone.adapter.defense.LecturerRoleAdapter
import app.milestone.lorsalix.download.FileDownloader
import app.milestone.lorsalix.download.LORSALIXDetailLoader
import app.milestone.lorsalix.download.LORSALIXDetailViewModel
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.ExamResultDetailActivity
import java.io.File
import kotlinx.coroutines.launch
import lorsalix.listeners.ResDetailCloseListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickOrObserverHolder

/**
 * One dissertation defense II: the shared exam result detail with this stage's view model.
 */
class LORSALIXDetailActivity : ExamResultDetailActivity() {

    companion object {
        @JvmStatic
        fun getLoadingDialog(activity: LORSALIXDetailActivity): Dialog = activity.loadingDialog

        @JvmStatic
        fun downloadFile(activity: LORSALIXDetailActivity, requestCode: String, fileName: String) =
            activity.openFile(requestCode, fileName)
    }

    val viewModel by viewModel<LORSALIXDetailViewModel>()

    @JvmField
    val lecturerRoleAdapter = LecturerRoleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews(R.string.stb_result_title, ResDetailCloseListener(this), lecturerRoleAdapter)

        observeBaseViewModel(viewModel)
        // Case numbers do not follow registration order: role is case 2 and detail is case 1.
        viewModel.loading.observe(this, ClickOrObserverHolder(0, this))
        viewModel.role.observe(this, ClickOrObserverHolder(2, this))
        viewModel.detail.observe(this, ClickOrObserverHolder(1, this))
        viewModel.promotorTeams.observe(this, ClickOrObserverHolder(3, this))
        viewModel.file.observe(this, ClickOrObserverHolder(4, this))

        viewModel.showLoading()
        // The key is dataID; a missing value becomes an empty string and is still loaded.
        val id = intent.getStringExtra("dataID").orEmpty()
        // The loader runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not on recreation.
        viewModel.viewModelScope.launch { LORSALIXDetailLoader(viewModel, id).load() }
    }

    /** Passed or failed: the examiners' results replace the promotor team. */
    fun showResultLayout() = showResult(true)

    /** Scheduled or rescheduled: the promotor team is shown. */
    fun showScheduleLayout() = showResult(false)

    override fun showFile(file: File) {
        // Setting value directly requires the main thread.
        viewModel.fileLive.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
        // Runs in viewModelScope, so the download is cancelled only when the view model is
        // cleared.
        viewModel.viewModelScope.launch { FileDownloader(viewModel, requestCode, fileName).download() }
    }
}

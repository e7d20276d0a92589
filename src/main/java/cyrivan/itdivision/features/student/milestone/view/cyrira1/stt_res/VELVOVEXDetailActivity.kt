/*
 * Shows one defense record using the layout and behaviour of ExamResultDetailActivity, with this
 * stage's view model behind it. onCreate sets up the shared views with a lecturer-role adapter,
 * connects five view-model streams to one observer class told apart by its first argument, and
 * loads the record named by the "dataID" extra. setupFinishedState and setupPendingState choose
 * which form of the result area the base shows. showFile and download supply the file handling the
 * base expects.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.dissertation.defense1.listeners.FinishDetailClickListener
import app.milestone.result.adapter.LecturerRoleAdapter
import app.state.ViewEvent
import app.velvovex.viewmodel.StartDownloadTask
import app.velvovex.viewmodel.VelvovexDetailLoad
import app.velvovex.viewmodel.VelvovexDetailViewModel
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.ExamResultDetailActivity
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.VELVOVEXDetailObserver

/**
 * One dissertation defense I: the shared exam result detail with this stage's view model.
 */
class VELVOVEXDetailActivity : ExamResultDetailActivity() {

    companion object {
        /**
         * Static bridges that give Java callers the base class's loadingDialog and openFile.
         */
        @JvmStatic
        fun getLoadingDialog(activity: VELVOVEXDetailActivity): Dialog = activity.loadingDialog

        @JvmStatic
        fun downloadFile(activity: VELVOVEXDetailActivity, requestCode: String, fileName: String) =
            activity.openFile(requestCode, fileName)
    }

    val viewModel by viewModel<VelvovexDetailViewModel>()

    @JvmField
    val lecturerRoleAdapter = LecturerRoleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews(R.string.stt_result_title, FinishDetailClickListener(this), lecturerRoleAdapter)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, VELVOVEXDetailObserver(0, this))
        // The role observer is registered ahead of the detail observer, even though their indices
        // run the other way. When both streams hold values as the activity starts, the role is
        // delivered first.
        viewModel.role.observe(this, VELVOVEXDetailObserver(2, this))
        viewModel.velvovexDetail.observe(this, VELVOVEXDetailObserver(1, this))
        viewModel.promotorTeams.observe(this, VELVOVEXDetailObserver(3, this))
        viewModel.downloadFile.observe(this, VELVOVEXDetailObserver(4, this))

        viewModel.showLoading()
        // The key here is "dataID", not the "data_id" used by the requirement detail screen; a
        // missing extra becomes an empty id.
        val id = intent.getStringExtra("dataID").orEmpty()
        viewModel.viewModelScope.launch { VelvovexDetailLoad(viewModel, id).load() }
    }

    /** Passed or failed: the examiners' results replace the promotor team. */
    fun setupFinishedState() = showResult(true)

    /** Scheduled or rescheduled: the promotor team is shown. */
    fun setupPendingState() = showResult(false)

    override fun showFile(file: File) {
        // A file already at hand goes straight into the view model, and no download starts.
        viewModel.downloadFileData.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        // The message is posted before the download task launches in viewModelScope, so the user
        // is told while the transfer runs.
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
        viewModel.viewModelScope.launch { StartDownloadTask(viewModel, requestCode, fileName).run() }
    }
}

/*
 * Shows one quality-control result using the layout and reviewer handling inherited from
 * DefenseQcDetailActivity. onCreate connects three view-model streams to one observer class, told
 * apart by its first argument, and then starts the fetch in the view model's scope. The showFile
 * and download overrides either put a ready file into the view model or start a background
 * download for it.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.cyrira.sttqc.viewmodel.STTQCDetailCoroutine
import app.cyrira.sttqc.viewmodel.STTQCDetailViewModel
import app.cyrira.sttqc.viewmodel.STTQCDownloadCoroutine
import app.state.ViewEvent
import app.stt.listeners.qc.DetailBackClick
import app.stt.listeners.qc.ReviewerBindAction
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.DefenseQcDetailActivity
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.STTQCDetailObserver

/** One quality-control result of dissertation defense I (extra "sttqc_id"), on the shared defense QC detail. */
class STTQCDetailActivity : DefenseQcDetailActivity() {

    val viewModel by viewModel<STTQCDetailViewModel>()

    /** True while one reviewer's panel replaces the reviewer list. */
    var detailShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews(R.string.stt_qc_title, DetailBackClick(this), ReviewerBindAction(this))

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, STTQCDetailObserver(0, this))
        viewModel.detailLiveData.observe(this, STTQCDetailObserver(1, this))
        viewModel.fileLiveData.observe(this, STTQCDetailObserver(2, this))

        // The loading state is raised before the fetch starts. The fetch runs in viewModelScope,
        // so it outlives a rotation, but each new onCreate starts another fetch.
        viewModel.showLoading()
        // A missing extra becomes an empty id instead of null.
        val id = intent.getStringExtra("sttqc_id").orEmpty()
        viewModel.viewModelScope.launch { STTQCDetailCoroutine(viewModel, id).run() }
    }

    fun downloadAttachment(requestCode: String?, fileName: String?) = openAttachment(requestCode, fileName)

    override fun showFile(file: File) {
        // The file is handed to the view model with no network call.
        viewModel.fileData.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        // The message is posted before the download coroutine starts, so the user sees it while
        // the transfer runs.
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
        viewModel.viewModelScope.launch { STTQCDownloadCoroutine(viewModel, requestCode, fileName).run() }
    }
}

/*
 * Shows one quality-control result on the inherited QC detail screen. onCreate gives setUpViews a
 * toggle listener and a reviewer binder, then sends loading, detailData and fileData to
 * STBQCDetailObserver instances told apart by their first argument, 0, 1 and 2. download posts a
 * message and runs startDownload in viewModelScope, while showFile pushes a ready file into
 * fileLiveDataMutable.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.dissertation.defense2.listeners.DetailToggleClickListener
import app.dissertation.defense2.listeners.ReviewerBinder
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.DefenseQcDetailActivity
import java.io.File
import k3.a.a.a.e.f.d.stb.STBQCDetailViewModel
import k3.a.a.a.e.f.d.stb.getDetailSTBQC
import k3.a.a.a.e.f.d.stb.startDownload
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.STBQCDetailObserver

/** One quality-control result of dissertation defense II (extra "stbqc_id"), on the shared defense QC detail. */
class STBQCDetailActivity : DefenseQcDetailActivity() {

    val viewModel by viewModel<STBQCDetailViewModel>()

    /** True while one reviewer's panel replaces the reviewer list. */
    var isDetailShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews(R.string.stb_qc_title, DetailToggleClickListener(this), ReviewerBinder(this))

        observeBaseViewModel(viewModel)
        // One observer class serves all three values; the first argument is the case number it is
        // built with.
        viewModel.loading.observe(this, STBQCDetailObserver(0, this))
        viewModel.detailData.observe(this, STBQCDetailObserver(1, this))
        viewModel.fileData.observe(this, STBQCDetailObserver(2, this))

        // Loading is shown before the coroutine starts, so the placeholder is up before any result
        // can arrive.
        viewModel.showLoading()
        // A missing stbqc_id becomes an empty string, which is still requested.
        val id = intent.getStringExtra("stbqc_id").orEmpty()
        viewModel.viewModelScope.launch { viewModel.getDetailSTBQC(id) }
    }

    /**
     * Accepts nulls and passes them unchanged to the inherited openAttachment.
     */
    fun downloadFile(requestCode: String?, fileName: String?) = openAttachment(requestCode, fileName)

    override fun showFile(file: File) {
        // Setting value directly requires the main thread.
        viewModel.fileLiveDataMutable.value = file
    }

    override fun download(requestCode: String, fileName: String) {
        viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadMessage))
        viewModel.viewModelScope.launch { viewModel.startDownload(requestCode, fileName) }
    }
}

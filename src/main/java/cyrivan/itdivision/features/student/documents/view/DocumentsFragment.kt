/*
 * Lists a student's documents in a fragment and opens or downloads one on tap. onViewCreated wires
 * the list under a five-row skeleton and sends row taps to StorageDownloadAction. It subscribes
 * three DocumentsObserver instances to loading, documents and downloadedFile, reads the id from
 * Hawk and launches DummyDocumentsLoader. startDownload either posts an existing file to
 * downloadedFile or shows a message and runs DownloadFileJob.
 */
package cyrivan.itdivision.features.student.documents.view

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.documents.permission.StorageDownloadAction
import app.documents.ui.DocumentsAdapter
import app.documents.viewmodel.DocumentsViewModel
import app.documents.viewmodel.DownloadFileJob
import app.documents.viewmodel.DummyDocumentsLoader
import com.radyalabs.base.fragment.BaseFragment
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DocumentsObserver

/**
 * Student drawer item "Documents": the student's official documents; a tap opens the saved copy
 * or downloads it (storage permission first).
 */
class DocumentsFragment : BaseFragment() {

    val viewModel: DocumentsViewModel by viewModel()

    @JvmField val adapter = DocumentsAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: View
    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_documents, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        textViewEmpty = view.findViewById(R.id.textView_empty)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.onItemClickListener = StorageDownloadAction(this)
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_documents, 5)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // the next onViewCreated does not stack duplicates.
        observeViewModel(viewModel)
        viewModel.loading.observe(viewLifecycleOwner, DocumentsObserver(0, this))
        viewModel.documents.observe(viewLifecycleOwner, DocumentsObserver(1, this))
        viewModel.downloadedFile.observe(viewLifecycleOwner, DocumentsObserver(2, this))

        // Hawk.get with a null default returns null when nothing is stored, and error() then
        // throws IllegalStateException.
        val studentAccessId: String = Hawk.get<String>("Student Access ID", null) ?: error("Student Access ID not found")
        viewModel.showLoading()
        viewModel.viewModelScope.launch { DummyDocumentsLoader(viewModel, studentAccessId).load() }
    }

    /**
     * Opens the copy the download manager saved to Downloads/Campus Dissertation, or downloads it
     * there.
     */
    fun startDownload(requestCode: String, fileName: String) {
        // For fileName report.pdf this resolves to Downloads/Campus Dissertation/report.pdf; a
        // fileName containing slashes nests deeper.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Campus Dissertation/$fileName")
        if (file.exists()) {
            // An existing file reaches observer 2 without any network call; setting value directly
            // requires the main thread.
            viewModel.mutableDownloadedFile.value = file
        } else {
            // Otherwise the message is shown first, and DownloadFileJob runs in viewModelScope
            // with the same requestCode and fileName.
            showMessage(viewModel.downloadMessage)
            viewModel.viewModelScope.launch { DownloadFileJob(viewModel, requestCode, fileName).download() }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/*
 * Lists a student's documents and downloads one on tap. onCreate wires the RecyclerView under a
 * six-row skeleton and routes row taps to StudentDocumentPermissionInvoker. It subscribes three
 * StudentDocumentObserver instances, to the loading flag, the document list and a File, then reads
 * the student id through Logger and launches StudentDocumentsLoadCoroutine. downloadFile is the
 * public entry for a download: it shows the view model's message and runs
 * DocumentDownloadCoroutine in the view model's scope.
 */
package cyrivan.itdivision.features.student.detail.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.documents.ui.DocumentsAdapter
import app.studentdetail.viewmodel.DocumentDownloadCoroutine
import app.studentdetail.viewmodel.StudentDocumentViewModel
import app.studentdetail.viewmodel.StudentDocumentsLoadCoroutine
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import student.detail.listeners.FinishStudentDocumentListener
import student.detail.listeners.StudentDocumentPermissionInvoker
import unnamed.StudentDocumentObserver
import java.io.File

/**
 * The documents of the student the lecturer opened last (Hawk "Student Access ID"); a tap
 * downloads the document.
 */
class StudentDocumentActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private val viewModel: StudentDocumentViewModel by viewModel()

    @JvmField
    val documentsAdapter = DocumentsAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_document)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(FinishStudentDocumentListener(this))
        textViewEmpty = findViewById(R.id.textView_empty_student_document)
        recyclerView = findViewById(R.id.recyclerView_student_document)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = documentsAdapter
        // Every row tap goes to an invoker holding this activity, not straight to downloadFile.
        documentsAdapter.onItemClickListener = StudentDocumentPermissionInvoker(this)
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_documents, 6)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, StudentDocumentObserver<Boolean>(0, this))
        viewModel.documents.observe(this, StudentDocumentObserver<List<DocumentsListModel>>(1, this))
        viewModel.file.observe(this, StudentDocumentObserver<File>(2, this))

        // The id is read through Logger, not from the intent; with no stored value, error() throws
        // IllegalStateException and creation fails.
        val accessID = Logger.getString("Student Access ID", null) ?: error("Student Access ID is not found")
        viewModel.showLoading()
        viewModel.viewModelScope.launch { StudentDocumentsLoadCoroutine(viewModel, accessID).load() }
    }

    /** Hands the document (its request code is the file id) to the system download manager. */
    fun downloadFile(requestCode: String, fileName: String) {
        // The message is shown before the download is launched, so it appears even if the
        // coroutine fails at once.
        showShortToast(viewModel.downloadMessage)
        // requestCode and fileName pass through unchanged; a rotation does not cancel the job, but
        // finishing the activity clears the view model and cancels it.
        viewModel.viewModelScope.launch { DocumentDownloadCoroutine(viewModel, requestCode, fileName).execute() }
    }
}

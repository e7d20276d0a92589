/*
 * Shows one sent draft outline and lets its file be opened or downloaded. onCreate binds the
 * views, builds a skeleton over the container, and wires the back and file-name clicks. It then
 * attaches role, loading, outline and file observers to DetailOutlineViewModel, and last fetches
 * the outline for the step name. downloadFile passes the stored file name and the app files path
 * to openOrDownload. A storage grant for code 31 runs that download again with the stored request
 * code.
 */
package cyrivan.itdivision.features.student.milestone.view.outline.draftoutline

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import app.milestone.draftoutline.observer.DownloadClickListener
import app.milestone.draftoutline.observer.DraftOutlineBinder
import app.milestone.draftoutline.observer.DraftOutlineDetailLoadingObserver
import app.milestone.draftoutline.observer.DraftOutlineDetailStateObserver
import app.milestone.draftoutline.observer.FileOpenObserver
import app.milestone.draftoutline.observer.FinishClickListener
import app.skeleton.SkeletonUtilsKt
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.viewmodel.outline.DetailOutlineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * The sent draft outline (extra "data_type", the step name, is the outline type asked for), with
 * its file to download; a lecturer also sees whose outline it is.
 */
class DraftOutlineDetailActivity : BaseActivity() {

    /**
     * Resolved through Koin; viewModel() lets the outside listeners and observers call it.
     */
    private val detailViewModel by koinViewModel<DetailOutlineViewModel>()

    /**
     * onRequestPermissionsResult acts only on this code and ignores any other.
     */
    val permissionRequestCode = 31

    lateinit var toolbar: Toolbar
    lateinit var skeleton: o0.d.a.a
    lateinit var textViewPlaceHolderStudentDetail: TextView
    lateinit var textViewStudentDetail: TextView
    lateinit var textViewStudentAcadOrg: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewLastEditBySecretariat: TextView
    lateinit var textViewDissertationTitle: TextView
    lateinit var textViewDraftOutlinePlaceHolder: TextView
    lateinit var textViewFileName: TextView
    lateinit var textViewRequestPA: TextView
    lateinit var constraintLayoutLecturer: View

    /** The acad org label of the student, coloured as a chip. */
    val chip get() = textViewStudentAcadOrg
    var type = ""
    /**
     * fileName and requestCode both start empty and are read at download time, so a download made
     * before they are filled passes empty strings.
     */
    var fileName = ""
    var requestCode = ""

    fun viewModel() = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draft_outline_detail)
        type = intent.getStringExtra("data_type").orEmpty()

        toolbar = findViewById(R.id.toolbar)
        textViewPlaceHolderStudentDetail = findViewById(R.id.textView_place_holder_student_detail)
        textViewStudentDetail = findViewById(R.id.textView_student_detail)
        textViewStudentAcadOrg = findViewById(R.id.textView_student_acad_org)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewLastEditBySecretariat = findViewById(R.id.textView_last_edit_by_secretariat)
        textViewDissertationTitle = findViewById(R.id.textView_dissertation_title)
        textViewDraftOutlinePlaceHolder = findViewById(R.id.textView_draft_outline_place_holder)
        textViewFileName = findViewById(R.id.textView_file_name)
        textViewRequestPA = findViewById(R.id.textView_request_pa)
        constraintLayoutLecturer = findViewById(R.id.constraintLayout_lecturer)
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        setSupportActionBar(toolbar)
        supportActionBar?.title = type
        toolbar.setNavigationOnClickListener(FinishClickListener(this))
        textViewFileName.setOnClickListener(DownloadClickListener(this))

        detailViewModel.observeWithThisActivity()
        detailViewModel.role.observe(this, DraftOutlineDetailStateObserver(this))
        detailViewModel.loading.observe(this, DraftOutlineDetailLoadingObserver(this))
        detailViewModel.outline.observe(this, DraftOutlineBinder(this))
        detailViewModel.file.observe(this, FileOpenObserver(this))
        // Runs after every observer is attached. A missing extra asks for an empty type.
        detailViewModel.fetchDetailOutline(type)
    }

    /**
     * fileName is read when the method runs, not when the click listener was made, so the name
     * stored most recently is the one used.
     */
    fun downloadFile(requestCode: String) =
        detailViewModel.openOrDownload(requestCode, fileName, getAppFilesPath())

    /**
     * The Int parameter shadows the String field of the same name, so this.requestCode is needed
     * below to pass the stored code. An empty grantResults, as when the request is cancelled,
     * gives null from firstOrNull and starts nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage granted from the file click: the download it asked for goes ahead.
        if (requestCode == permissionRequestCode &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) downloadFile(this.requestCode)
    }
}

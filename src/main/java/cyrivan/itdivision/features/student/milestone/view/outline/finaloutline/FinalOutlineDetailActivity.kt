/*
 * Shows one sent final outline with its requested promotor team and lets its file be opened or
 * downloaded. onCreate binds the views, builds a skeleton over the container, and wires the close
 * and file-name clicks. It then attaches role, loading, outline and file observers to
 * DetailOutlineViewModel, and last fetches the outline for the step name. downloadFile hands the
 * stored request code, file name and app files path to openOrDownload. A storage grant for code 32
 * runs that download again.
 */
package cyrivan.itdivision.features.student.milestone.view.outline.finaloutline

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import app.milestone.outline.listeners.CloseClickListener
import app.milestone.outline.listeners.DetailLoadingObserver
import app.milestone.outline.listeners.DetailStateObserver
import app.milestone.outline.listeners.DownloadClickListener
import app.milestone.outline.listeners.FinalOutlineBinder
import app.milestone.outline.listeners.OpenFileObserver
import app.skeleton.SkeletonUtilsKt
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.viewmodel.outline.DetailOutlineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * The sent final outline (extra "data_type", the step name, is the outline type asked for) with
 * the requested promotor team and its file to download; a lecturer sees whose outline it is.
 */
class FinalOutlineDetailActivity : BaseActivity() {

    /**
     * Resolved through Koin; viewModel() exposes it to the outside listeners and observers.
     */
    private val detailViewModel by koinViewModel<DetailOutlineViewModel>()

    /**
     * onRequestPermissionsResult acts only on this code and ignores any other.
     */
    val PERMISSION_REQ = 32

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
    lateinit var textViewRequestPromotor: TextView
    lateinit var textViewRequestCoPromotorI: TextView
    lateinit var textViewRequestCoPromotorII: TextView
    lateinit var constraintLayoutListPromotor: View

    /** The acad org label of the student, coloured as a chip. */
    val textViewType get() = textViewStudentAcadOrg
    var type = ""
    /**
     * fileName and requestCode start empty and are read only when downloadFile runs, so it uses
     * whatever value was stored last.
     */
    var fileName = ""
    var requestCode = ""

    fun viewModel() = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_final_outline_detail)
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
        textViewRequestPromotor = findViewById(R.id.textView_request_promotor)
        textViewRequestCoPromotorI = findViewById(R.id.textView_request_co_promotor_1)
        textViewRequestCoPromotorII = findViewById(R.id.textView_request_co_promotor_2)
        constraintLayoutListPromotor = findViewById(R.id.constraintLayout_list_promotor)
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        setSupportActionBar(toolbar)
        supportActionBar?.title = type
        toolbar.setNavigationOnClickListener(CloseClickListener(this))
        textViewFileName.setOnClickListener(DownloadClickListener(this))

        detailViewModel.observeWithThisActivity()
        detailViewModel.role.observe(this, DetailStateObserver(this))
        detailViewModel.loading.observe(this, DetailLoadingObserver(this))
        detailViewModel.outline.observe(this, FinalOutlineBinder(this))
        detailViewModel.file.observe(this, OpenFileObserver(this))
        // Runs after every observer is attached. A missing extra asks for an empty type.
        detailViewModel.fetchDetailOutline(type)
    }

    /**
     * Reads the String field requestCode. In onRequestPermissionsResult the Int parameter shadows
     * that name, so the download goes through this method, which takes no argument.
     */
    fun downloadFile() = detailViewModel.openOrDownload(requestCode, fileName, getAppFilesPath())

    /**
     * An empty grantResults, as when the dialog is cancelled, gives null from firstOrNull and
     * starts nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage granted from the file click: the download it asked for goes ahead.
        if (requestCode == PERMISSION_REQ &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) downloadFile()
    }
}

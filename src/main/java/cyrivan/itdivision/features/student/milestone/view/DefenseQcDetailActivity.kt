package cyrivan.itdivision.features.student.milestone.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.review2.ReviewerAdapter
import app.skeleton.SkeletonUtilsKt
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Reviewer
import java.io.File

/**
 * One quality-control result of a dissertation defense, as the STT and STB screens show it: a
 * reviewer row opens that reviewer's notes and attachment in place of the list. Each stage's
 * screen binds its own view model, observer and listeners.
 */
abstract class DefenseQcDetailActivity : BaseActivity() {

    @JvmField
    val reviewerAdapter = ReviewerAdapter()

    lateinit var toolbar: Toolbar
    lateinit var constraintLayoutHeader: View
    lateinit var constraintLayoutListLecturer: View
    lateinit var constraintLayoutDetailInformation: View
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewStudentDetail: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewResponseDate: TextView
    lateinit var textViewResponseDateDetail: TextView
    lateinit var textViewReviewerName: TextView
    lateinit var textViewNote: TextView
    lateinit var textViewFileName: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var skeleton: o0.d.a.a

    /** Shows the layout titled [titleId], closed by [onClose]; a reviewer row runs [onReviewerClick]. */
    protected fun setUpViews(titleId: Int, onClose: View.OnClickListener, onReviewerClick: (Reviewer) -> Unit) {
        setContentView(R.layout.activity_defense_qc_detail)
        toolbar = findViewById(R.id.toolbar)
        constraintLayoutHeader = findViewById(R.id.layout_header)
        constraintLayoutListLecturer = findViewById(R.id.layout_list_lecturer)
        constraintLayoutDetailInformation = findViewById(R.id.layout_detail_information)
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewStudentDetail = findViewById(R.id.textView_student_detail)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewResponseDate = findViewById(R.id.textView_response_date)
        textViewResponseDateDetail = findViewById(R.id.textView_response_date_detail)
        textViewReviewerName = findViewById(R.id.textView_reviewer_name)
        textViewNote = findViewById(R.id.textView_note)
        textViewFileName = findViewById(R.id.textView_file_name)
        recyclerView = findViewById(R.id.recyclerView)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(titleId)
        toolbar.setNavigationOnClickListener(onClose)

        reviewerAdapter.onItemClick = onReviewerClick
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = reviewerAdapter
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))
    }

    /** Opens the reviewer's attachment when it was downloaded before, otherwise queues it. */
    protected fun openAttachment(requestCode: String?, fileName: String?) {
        if (requestCode == null) {
            showMessageDialog("File not available")
            return
        }
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) showFile(file) else download(requestCode, fileName ?: "Unknown")
    }

    /** Hands a file already on the device to the stage's view model, which opens it. */
    protected abstract fun showFile(file: File)

    /** Tells the user and starts the stage's download. */
    protected abstract fun download(requestCode: String, fileName: String)
}

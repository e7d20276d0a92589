/*
 * Lists qualification results and lets their file be downloaded. onCreate binds the views, puts
 * QualificationAdapter in a vertical list under a skeleton, and wires the close and download
 * clicks. It then attaches loading, role, message, list and file observers to
 * QualificationViewModel, and last loads the results. Once storage is granted for request 0, the
 * download starts with the stored request code, the file name and the path from getDownloadPath.
 */
package cyrivan.itdivision.features.student.milestone.view.qualification

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.qualification.listeners.CloseClickListener
import app.milestone.qualification.listeners.DownloadClickListener
import app.milestone.qualification.listeners.DownloadStatusObserver
import app.milestone.qualification.listeners.QualificationListObserver
import app.milestone.qualification.listeners.SkeletonActivityObserver
import app.skeleton.SkeletonUtilsKt
import app.state.Role
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import student.milestone.qualification.QualificationAdapter
import unnamed.QualificationObserver
import viewmodel.qualification.QualificationViewModel

/**
 * The qualification results outside the milestone screen, opened from the exam-result
 * notification once the student's access id is stored.
 */
class QualificationListActivity : BaseActivity() {

    /**
     * Public and resolved through Koin, so the outside listeners and observers can reach it
     * directly.
     */
    val viewModel by viewModel<QualificationViewModel>()

    lateinit var toolbar: Toolbar
    lateinit var textViewHeader: TextView
    lateinit var constraintLayoutLecturer: View
    lateinit var textViewStudentName: TextView
    lateinit var buttonDownload: Button
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a
    /**
     * Both start null. onRequestPermissionsResult downloads only when requestCode is non-null, and
     * it treats a null filename as empty.
     */
    var requestCode: String? = null
    var filename: String? = null
    /**
     * Created with the activity, before onCreate attaches it to the list.
     */
    val adapter = QualificationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qualification_list)
        toolbar = findViewById(R.id.toolbar)
        textViewHeader = findViewById(R.id.textView_header)
        constraintLayoutLecturer = findViewById(R.id.constraintLayout_lecturer)
        textViewStudentName = findViewById(R.id.textView_studentName)
        buttonDownload = findViewById(R.id.button_download)
        recyclerView = findViewById(R.id.recyclerView_qualification)
        textViewEmpty = findViewById(R.id.textView_empty)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(CloseClickListener(this))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_qualification, 2)
        buttonDownload.setOnClickListener(DownloadClickListener(this))

        viewModel.observeWithThisActivity()
        viewModel.loading.observe(this, SkeletonActivityObserver(this))
        // One observer class serves both role and message and is told apart by its first argument:
        // 1 for role, 0 for message.
        viewModel.role.observe(this, QualificationObserver<Role>(1, this))
        viewModel.message.observe(this, QualificationObserver<String>(0, this))
        viewModel.qualificationList.observe(this, QualificationListObserver(this))
        viewModel.qualificationFile.observe(this, DownloadStatusObserver(this))
        // Runs after every observer is attached.
        viewModel.getQualification()
    }

    /**
     * A null app files path becomes an empty string, so startDownload always receives a non-null
     * path.
     */
    fun getDownloadPath(): String = getAppFilesPath().orEmpty()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage granted from the download click (request 0): the SK letter is fetched.
        val code = this.requestCode
        // The field is copied to a local first because the Int parameter shadows its name, and a
        // mutable property cannot be smart-cast to non-null. An empty grantResults gives null from
        // firstOrNull, so nothing starts.
        if (requestCode == 0 && code != null && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.startDownload(code, filename.orEmpty(), getDownloadPath())
        }
    }
}

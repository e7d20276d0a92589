package cyrivan.itdivision.features.student.milestone.view

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.result.adapter.PromotorTeamAdapter
import cyrivan.itdivision.dissertation.R
import java.io.File

/**
 * The views of one exam (extra "dataID") that the SP, SHP, STT and STB result details share: the
 * schedule with the promotor team, or the result with every examiner's notes, the score and the
 * report / attendance files. Each stage's screen binds its own view model, observers and adapters.
 */
abstract class ExamResultDetailActivity : BaseActivity() {

    @JvmField
    val promotorTeamAdapter = PromotorTeamAdapter()

    /** Set from the role; a student sees no score or files. */
    @JvmField
    var isMhsRole = false

    lateinit var loadingDialog: Dialog
    lateinit var toolbar: Toolbar
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var linearLayoutStudentInfo: LinearLayout
    lateinit var textViewStudentInfo: TextView
    lateinit var textViewStudentStatus: TextView
    lateinit var textViewDissertationTitle: TextView
    lateinit var textViewAcademicTerms: TextView
    lateinit var textViewDate: TextView
    lateinit var textViewTime: TextView
    lateinit var textViewRoom: TextView
    lateinit var constraintHeaderScore: View
    lateinit var textViewAverageScore: TextView
    lateinit var textViewGrade: TextView
    lateinit var constraintRemarks: View
    lateinit var textViewRemarks: TextView
    lateinit var buttonDownloadReport: Button
    lateinit var buttonDownloadAttendance: Button
    lateinit var layoutResult: View
    lateinit var layoutSchedule: View

    /** Shows the layout titled [titleId], closed by [onClose], its examiners listed by [lecturerRoleAdapter]. */
    protected fun setUpViews(titleId: Int, onClose: View.OnClickListener, lecturerRoleAdapter: RecyclerView.Adapter<*>) {
        setContentView(R.layout.activity_defense_result_detail)
        toolbar = findViewById(R.id.toolbar)
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        linearLayoutStudentInfo = findViewById(R.id.layout_student_info)
        textViewStudentInfo = findViewById(R.id.textView_student_info)
        textViewStudentStatus = findViewById(R.id.textView_student_status)
        textViewDissertationTitle = findViewById(R.id.textView_dissertation_title)
        textViewAcademicTerms = findViewById(R.id.textView_academic_terms)
        textViewDate = findViewById(R.id.textView_date)
        textViewTime = findViewById(R.id.textView_time)
        textViewRoom = findViewById(R.id.textView_room)
        constraintHeaderScore = findViewById(R.id.layout_header_score)
        textViewAverageScore = findViewById(R.id.textView_average_score)
        textViewGrade = findViewById(R.id.textView_grade)
        constraintRemarks = findViewById(R.id.layout_remarks)
        textViewRemarks = findViewById(R.id.textView_remarks)
        buttonDownloadReport = findViewById(R.id.button_download_report)
        buttonDownloadAttendance = findViewById(R.id.button_download_attendance)
        layoutResult = findViewById(R.id.layout_result)
        layoutSchedule = findViewById(R.id.layout_schedule)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(titleId)
        toolbar.setNavigationOnClickListener(onClose)
        loadingDialog = Dialog(this).apply { setContentView(R.layout.progress_loading) }

        findViewById<RecyclerView>(R.id.recyclerView_lecturer_role).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = lecturerRoleAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerView_promotor_team).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = promotorTeamAdapter
        }
    }

    /** Passed or failed: the examiners' results replace the team; scheduled: the team is shown. */
    protected fun showResult(finished: Boolean) {
        layoutResult.visibility = if (finished) View.VISIBLE else View.GONE
        layoutSchedule.visibility = if (finished) View.GONE else View.VISIBLE
    }

    /** Opens a downloaded file, otherwise queues its download once storage may be written. */
    fun openFile(requestCode: String, fileName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            return
        }
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) showFile(file) else download(requestCode, fileName)
    }

    /** Hands a file already on the device to the stage's view model, which opens it. */
    protected abstract fun showFile(file: File)

    /** Tells the user and starts the stage's download. */
    protected abstract fun download(requestCode: String, fileName: String)
}

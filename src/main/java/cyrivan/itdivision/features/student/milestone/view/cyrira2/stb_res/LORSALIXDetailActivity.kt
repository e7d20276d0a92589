package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.core.content.PermissionChecker
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.adapter.defense.LecturerRoleAdapter
import app.milestone.lorsalix.download.FileDownloader
import app.milestone.lorsalix.download.LORSALIXDetailLoader
import app.milestone.lorsalix.download.LORSALIXDetailViewModel
import app.milestone.result.adapter.PromotorTeamAdapter
import app.state.ViewEvent
import cyrivan.itdivision.dissertation.R
import java.io.File
import kotlinx.coroutines.launch
import lorsalix.listeners.ResDetailCloseListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickOrObserverHolder

/**
 * One dissertation defense II (extra "dataID"): the schedule with the promotor team, or the result
 * with every examiner's notes, the score and the report / attendance files.
 */
class LORSALIXDetailActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getLoadingDialog(activity: LORSALIXDetailActivity): Dialog = activity.loadingDialog

        @JvmStatic
        fun downloadFile(activity: LORSALIXDetailActivity, requestCode: String, fileName: String) =
            activity.openFile(requestCode, fileName)
    }

    val viewModel by viewModel<LORSALIXDetailViewModel>()

    @JvmField
    val lecturerRoleAdapter = LecturerRoleAdapter()

    @JvmField
    val promotorTeamAdapter = PromotorTeamAdapter()

    /** Set from the role before the detail arrives; a student sees no score or files. */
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        supportActionBar?.title = getString(R.string.stb_result_title)
        toolbar.setNavigationOnClickListener(ResDetailCloseListener(this))
        loadingDialog = Dialog(this).apply { setContentView(R.layout.progress_loading) }

        findViewById<RecyclerView>(R.id.recyclerView_lecturer_role).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = lecturerRoleAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerView_promotor_team).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = promotorTeamAdapter
        }

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, ClickOrObserverHolder(0, this))
        viewModel.role.observe(this, ClickOrObserverHolder(2, this))
        viewModel.detail.observe(this, ClickOrObserverHolder(1, this))
        viewModel.promotorTeams.observe(this, ClickOrObserverHolder(3, this))
        viewModel.file.observe(this, ClickOrObserverHolder(4, this))

        viewModel.showLoading()
        val id = intent.getStringExtra("dataID").orEmpty()
        viewModel.viewModelScope.launch { LORSALIXDetailLoader(viewModel, id).load() }
    }

    /** Passed or failed: the examiners' results replace the promotor team. */
    fun showResultLayout() {
        layoutResult.visibility = View.VISIBLE
        layoutSchedule.visibility = View.GONE
    }

    /** Scheduled or rescheduled: the promotor team is shown. */
    fun showScheduleLayout() {
        layoutResult.visibility = View.GONE
        layoutSchedule.visibility = View.VISIBLE
    }

    /** Opens a downloaded file, otherwise queues its download once storage may be written. */
    fun openFile(requestCode: String, fileName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            return
        }
        val file = File(getAppFilesPath(), "/Campus Dissertation/$fileName")
        if (file.exists()) {
            viewModel.fileLive.value = file
        } else {
            viewModel.messageEvents.postValue(ViewEvent.Message(viewModel.downloadingMessage))
            viewModel.viewModelScope.launch { FileDownloader(viewModel, requestCode, fileName).download() }
        }
    }
}

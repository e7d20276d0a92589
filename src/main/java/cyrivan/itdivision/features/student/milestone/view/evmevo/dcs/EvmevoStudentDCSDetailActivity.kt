/*
 * Shows one DCS session. onCreate binds every view, attaches the result and team lists, builds a
 * loading dialog the user cannot cancel, subscribes to the loading, detail and team streams of the
 * view model, and only then starts loading the session named by the intent. Every field is
 * assigned before the subscriptions, so any observer that is handed this activity finds them
 * initialised. showResultState and showScheduledState switch between the two lower sections. The
 * dialog is reachable from outside only through getLoadingDialog, and it is dismissed in
 * onDestroy.
 */
package cyrivan.itdivision.features.student.milestone.view.evmevo.dcs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.evmevo.dcs.viewmodel.DetailEvmevoJob
import app.evmevo.dcs.viewmodel.EvmevoStudentDetailDCSViewModel
import app.evmevo.list.promotor.LecturerRoleAdapter
import app.evmevo.student.dcs.DCSDetailBackClickListener
import app.milestone.result.adapter.PromotorTeamAdapter
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDCSModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EvmevoDetailObserver

/**
 * One DCS colloquium session (extra "Evmevo ID"): its schedule, the lecturers' results once it is
 * held (a row opens EvmevoStudentDCSNotesAndAttachmentActivity), the promotor team while it is
 * scheduled; a lecturer also sees the student and, for Evmevo III, the average score and grade.
 */
class EvmevoStudentDCSDetailActivity : BaseActivity() {

    /**
     * Koin supplies a ViewModel scoped to this activity, so it outlives a configuration change.
     * The load job below runs in its viewModelScope and is cancelled only when that view model is
     * cleared.
     */
    val viewModel by viewModel<EvmevoStudentDetailDCSViewModel>()

    @JvmField val lecturerRoleAdapter = LecturerRoleAdapter()
    @JvmField val promotorTeamAdapter = PromotorTeamAdapter()

    /**
     * Assigned in onCreate. Calling getLoadingDialog before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: Dialog
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var linearLayoutStudentInfo: LinearLayout
    lateinit var textViewStudentInfo: TextView
    lateinit var textViewStudentStatus: TextView
    lateinit var textViewAcademicTerms: TextView
    lateinit var textViewDissertationTitle: TextView
    lateinit var textViewRoom: TextView
    lateinit var textViewDate: TextView
    lateinit var textViewTime: TextView
    lateinit var constraintRemarks: View
    lateinit var textViewRemarks: TextView
    /** The average score and grade block. */
    lateinit var presenter: View
    lateinit var textViewAverageScore: TextView
    lateinit var textViewGrade: TextView
    lateinit var buttonDownloadReport: Button
    lateinit var buttonDownloadAttendance: Button
    lateinit var constraintHeaderScore: View
    private lateinit var layoutResult: View
    private lateinit var layoutTeam: View

    companion object {
        /**
         * Static accessor for the private dialog, so code outside the class can show or hide it.
         */
        @JvmStatic fun getLoadingDialog(activity: EvmevoStudentDCSDetailActivity): Dialog = activity.loadingDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every id looked up below must exist in this layout.
        setContentView(R.layout.activity_milestone_result_detail)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.ms4_evmevo_dcs_title)
        // Back navigation is handed to DCSDetailBackClickListener, together with this activity.
        toolbar.setNavigationOnClickListener(DCSDetailBackClickListener(this))
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        linearLayoutStudentInfo = findViewById(R.id.linearLayout_student_info)
        textViewStudentInfo = findViewById(R.id.textView_student_info)
        textViewStudentStatus = findViewById(R.id.textView_student_status)
        textViewAcademicTerms = findViewById(R.id.textView_academic_terms)
        textViewDissertationTitle = findViewById(R.id.textView_dissertation_title)
        textViewRoom = findViewById(R.id.textView_room)
        textViewDate = findViewById(R.id.textView_date)
        textViewTime = findViewById(R.id.textView_time)
        constraintRemarks = findViewById(R.id.constraintLayout_remarks)
        textViewRemarks = findViewById(R.id.textView_remarks)
        // The field named presenter is bound to the score block (layout_score), not to a list of
        // presenters.
        presenter = findViewById(R.id.layout_score)
        textViewAverageScore = findViewById(R.id.textView_average_score)
        textViewGrade = findViewById(R.id.textView_grade)
        buttonDownloadReport = findViewById(R.id.button_download_report)
        buttonDownloadAttendance = findViewById(R.id.button_download_attendance)
        constraintHeaderScore = findViewById(R.id.constraintLayout_header_score)
        layoutResult = findViewById(R.id.layout_result)
        layoutTeam = findViewById(R.id.layout_team)
        // Both lists get a vertical LinearLayoutManager through setList before any data can
        // arrive.
        setList(R.id.recyclerView_result, lecturerRoleAdapter)
        setList(R.id.recyclerView_team, promotorTeamAdapter)
        // setCancelable(false) stops back presses and outside taps from closing the dialog. Only
        // code can close it, for example onDestroy.
        loadingDialog = AlertDialog.Builder(this).setView(R.layout.progress_loading).setCancelable(false).create()

        observeBaseViewModel(viewModel)
        // One observer class serves all three streams. Each stream is told apart by the number 0,
        // 1 or 2, passed along with the activity.
        viewModel.loading.observe(this, EvmevoDetailObserver<Boolean>(0, this))
        viewModel.detail.observe(this, EvmevoDetailObserver<EvmevoDetailStudentDCSModel>(1, this))
        viewModel.teams.observe(this, EvmevoDetailObserver<List<PromotorTeam>>(2, this))

        // Without the "Evmevo ID" extra, error() throws IllegalStateException and ends the screen
        // before any loading is shown.
        val id = intent.getStringExtra("Evmevo ID") ?: error("Evmevo ID not found")
        // The loading state is set before the job starts, so it is in place before any result can
        // come back.
        viewModel.showLoading()
        // viewModelScope dispatches on the main thread by default. The job belongs to the view
        // model, not to this activity instance.
        viewModel.viewModelScope.launch { DetailEvmevoJob(viewModel, id).run() }
    }

    /** Held (passed, verified, failed or rejected): the lecturers' results instead of the team. */
    fun showResultState() {
        layoutResult.visibility = View.VISIBLE
        layoutTeam.visibility = View.GONE
    }

    /** Scheduled or rescheduled: the promotor team instead of the results. */
    fun showScheduledState() {
        layoutResult.visibility = View.GONE
        layoutTeam.visibility = View.VISIBLE
    }

    /**
     * Shared by both lists: vertical layout from the RecyclerView's own context, then the given
     * adapter.
     */
    private fun setList(id: Int, listAdapter: RecyclerView.Adapter<*>) = with(findViewById<RecyclerView>(id)) {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a finished
        // activity. Dismissing a dialog that is not showing does nothing.
        loadingDialog.dismiss()
        super.onDestroy()
    }
}

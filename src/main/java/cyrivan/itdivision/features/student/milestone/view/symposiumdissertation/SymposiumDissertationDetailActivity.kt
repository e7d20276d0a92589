/*
 * Shows one symposium dissertation session, with data from SymposiumDissertationDetailViewModel
 * going to four SymposiumDissertationObserver instances keyed 0 to 3. onCreate binds the shared
 * milestone result detail layout, wires the lecturer-result and promotor-team lists and builds a
 * modal loading dialog. It then reads the required "dataID" extra, shows loading and hands the
 * fetch to SymposiumDetailLoader in the view model scope. showResultView and showScheduleView
 * switch between the two sections, and onDestroy dismisses the dialog.
 */
package cyrivan.itdivision.features.student.milestone.view.symposiumdissertation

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
import app.milestone.dissertation.adapter.LecturerRoleAdapter
import app.milestone.result.adapter.PromotorTeamAdapter
import app.milestone.symposium.listeners.SymposiumDetailCloseListener
import app.milestone.symposiumdissertation.viewmodel.SymposiumDetailLoader
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationDetailViewModel
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationDetailModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SymposiumDissertationObserver

/**
 * One symposium dissertation session (extra "dataID"): its schedule, the lecturers' results once
 * it is held (a row opens SymposiumDissertationNotesAndAttachmentActivity), the promotor team while it is
 * scheduled; a lecturer also sees the student.
 */
class SymposiumDissertationDetailActivity : BaseActivity() {

    /**
     * Koin gives a view model scoped to this activity. It survives rotation, while the views and
     * dialog are rebuilt on every onCreate.
     */
    private val viewModel by viewModel<SymposiumDissertationDetailViewModel>()

    @JvmField val lecturerRoleAdapter = LecturerRoleAdapter()
    @JvmField val promotorTeamAdapter = PromotorTeamAdapter()

    /**
     * Private, so outside code reaches it only through the companion getter.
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
    lateinit var buttonDownloadReport: Button
    lateinit var constraintHeaderScore: View
    private lateinit var layoutResult: View
    private lateinit var layoutTeam: View

    companion object {
        /**
         * A static accessor for the private dialog. Before onCreate assigns it, the call throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic fun getLoadingDialog(activity: SymposiumDissertationDetailActivity): Dialog = activity.loadingDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_milestone_result_detail)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.ms4_symposium_dissertation_title)
        // The close listener comes from the symposium listeners package and is given this
        // activity.
        toolbar.setNavigationOnClickListener(SymposiumDetailCloseListener(this))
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
        buttonDownloadReport = findViewById(R.id.button_download_report)
        constraintHeaderScore = findViewById(R.id.constraintLayout_header_score)
        layoutResult = findViewById(R.id.layout_result)
        layoutTeam = findViewById(R.id.layout_team)
        setList(R.id.recyclerView_result, lecturerRoleAdapter)
        setList(R.id.recyclerView_team, promotorTeamAdapter)
        // Created, not shown. Being non-cancelable, it closes only through code such as onDestroy.
        loadingDialog = AlertDialog.Builder(this).setView(R.layout.progress_loading).setCancelable(false).create()

        observeBaseViewModel(viewModel)
        // The keys run in a different order here than on the other detail screens: 0 role, 1
        // loading, 2 detail, 3 promotor team.
        viewModel.role.observe(this, SymposiumDissertationObserver(0, this))
        viewModel.loading.observe(this, SymposiumDissertationObserver<Boolean>(1, this))
        viewModel.detailLiveData.observe(this, SymposiumDissertationObserver<SymposiumDissertationDetailModel>(2, this))
        viewModel.promotorTeamLiveData.observe(this, SymposiumDissertationObserver<List<PromotorTeam>>(3, this))

        // A missing extra throws IllegalStateException before showLoading, so no request starts.
        val id = intent.getStringExtra("dataID") ?: error("dataID not found")
        viewModel.showLoading()
        // Inside launch, this is the coroutine's own CoroutineScope, not the activity. The loader
        // gets that scope, the view model and the id, and load() runs the fetch.
        viewModel.viewModelScope.launch { SymposiumDetailLoader(this, viewModel, id).load() }
    }

    /** Held (passed, verified, failed or rejected): the lecturers' results instead of the team. */
    fun showResultView() {
        // Both visibilities are set on each call, so the toggle called last decides which single
        // section is visible.
        layoutResult.visibility = View.VISIBLE
        layoutTeam.visibility = View.GONE
    }

    /** Scheduled or rescheduled: the promotor team instead of the results. */
    fun showScheduleView() {
        layoutResult.visibility = View.GONE
        layoutTeam.visibility = View.VISIBLE
    }

    /**
     * Gives the RecyclerView a vertical LinearLayoutManager and the adapter, both set inside
     * with() on the view found by id.
     */
    private fun setList(id: Int, listAdapter: RecyclerView.Adapter<*>) = with(findViewById<RecyclerView>(id)) {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, so a dialog still showing does not outlive the
        // finishing activity's window.
        loadingDialog.dismiss()
        super.onDestroy()
    }
}

/*
 * Shows one SPF session whose data arrives through SpfDetailViewModel's LiveData. onCreate looks
 * up every view of the shared milestone result detail layout and wires two lists, lecturer results
 * and promotor team. It then lays a skeleton over the container and registers four
 * SpfDetailObserver instances keyed 0 to 3. Only after that does it read the required "dataID"
 * extra, show loading and launch getSPFDetail in the view model's scope. applyFinishedStatus and
 * applyScheduledStatus are the public toggles between the two sections, and the companion getter
 * exposes the private skeleton.
 */
package cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.createSkeleton
import app.milestone.recycler.LecturerRoleAdapter
import app.milestone.result.adapter.PromotorTeamAdapter
import app.milestone.spf.SpfDetailViewModel
import app.milestone.spf.getSPFDetail
import app.milestone.spf.handlers.SPFDetailCloseClickListener
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.spf.SPFDetailModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SpfDetailObserver

/**
 * One SPF session (extra "dataID"): its schedule, the lecturers' results once it is held (a row
 * opens SPFNotesAndAttachmentActivity), the promotor team while it is scheduled.
 */
class SPFDetailActivity : BaseActivity() {

    /**
     * Koin supplies a view model scoped to this activity, so it outlives configuration changes
     * while the activity's views are rebuilt.
     */
    private val viewModel by viewModel<SpfDetailViewModel>()

    @JvmField val lecturerRoleAdapter = LecturerRoleAdapter()
    @JvmField val promotorTeamAdapter = PromotorTeamAdapter()

    /**
     * Private, so outside code reaches it only through the companion getter.
     */
    private lateinit var skeleton: SkeletonLoader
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
    lateinit var buttonDownloadReport: Button
    lateinit var buttonDownloadAttendance: Button
    lateinit var constraintHeaderScore: View
    private lateinit var layoutResult: View
    private lateinit var layoutTeam: View

    companion object {
        /**
         * A static accessor for the private skeleton. Called before onCreate assigns it, it throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic fun getSkeleton(activity: SPFDetailActivity): SkeletonLoader = activity.skeleton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_milestone_result_detail)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.ms4_spf_title)
        toolbar.setNavigationOnClickListener(SPFDetailCloseClickListener(this))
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
        buttonDownloadReport = findViewById(R.id.button_download_report)
        buttonDownloadAttendance = findViewById(R.id.button_download_attendance)
        constraintHeaderScore = findViewById(R.id.constraintLayout_header_score)
        layoutResult = findViewById(R.id.layout_result)
        layoutTeam = findViewById(R.id.layout_team)
        // The two lists get the same setup and differ only in view id and adapter.
        setList(R.id.recyclerView_result, lecturerRoleAdapter)
        setList(R.id.recyclerView_team, promotorTeamAdapter)
        // Built over the whole container view rather than over one list, as the list screens do.
        skeleton = findViewById<View>(R.id.container).createSkeleton()

        observeBaseViewModel(viewModel)
        // The first argument selects what each SpfDetailObserver handles. 0 goes with loading, 1
        // with spfDetail, 2 with role and 3 with promotorTeam.
        viewModel.loading.observe(this, SpfDetailObserver<Boolean>(0, this))
        viewModel.spfDetail.observe(this, SpfDetailObserver<SPFDetailModel>(1, this))
        viewModel.role.observe(this, SpfDetailObserver(2, this))
        viewModel.promotorTeam.observe(this, SpfDetailObserver<List<PromotorTeam>>(3, this))

        // Without the extra, error() throws IllegalStateException and onCreate stops here, after
        // the observers exist but before any request.
        val id = intent.getStringExtra("dataID") ?: error("dataID not found")
        // Called before the launch, so it runs ahead of getSPFDetail.
        viewModel.showLoading()
        // viewModelScope ties the request to the view model, not to the activity, so it continues
        // across rotation. A new onCreate still launches another one.
        viewModel.viewModelScope.launch { viewModel.getSPFDetail(id) }
    }

    /** Held (verified or rejected): the lecturers' results instead of the promotor team. */
    fun applyFinishedStatus() {
        // Both visibilities are set on each call, so whichever toggle ran last decides which
        // single section is visible.
        layoutResult.visibility = View.VISIBLE
        layoutTeam.visibility = View.GONE
    }

    /** Scheduled or rescheduled: the promotor team instead of the results. */
    fun applyScheduledStatus() {
        layoutResult.visibility = View.GONE
        layoutTeam.visibility = View.VISIBLE
    }

    /**
     * Gives the RecyclerView a vertical LinearLayoutManager and the adapter. with() runs both
     * assignments on the view found by id.
     */
    private fun setList(id: Int, listAdapter: RecyclerView.Adapter<*>) = with(findViewById<RecyclerView>(id)) {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }
}

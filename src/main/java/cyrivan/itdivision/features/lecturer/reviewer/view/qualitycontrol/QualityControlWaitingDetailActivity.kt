/*
 * Shows a quality-control assignment that is still waiting, with the student's promotor team.
 * onCreate binds the text views and sets up the team list with a three-row skeleton. It registers
 * one QualityControlObserver per stream, told apart by indexes 0 to 4: loading, promotor team, and
 * the SP, SHP and STT details. It then issues two independent requests: the detail named by "type"
 * and the lecturer list for "studentID". There is no STB branch, so an STB or unknown type loads
 * only the team. The status chip comes from the shared showQualityControlStatus.
 */
package cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.milestone.result.adapter.PromotorTeamAdapter
import app.qualitycontrol.viewmodel.QualityControlDetailViewModel
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SHPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STTQCDetailModel
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import org.koin.androidx.viewmodel.ext.android.viewModel
import qualitycontrol.ui.listeners.WaitingCloseClickListener
import unnamed.QualityControlObserver

/**
 * A quality-control assignment still waiting for its reviewers (extras "dataID", "type" = SP /
 * SHP / STT, "studentID"): the assignment and the student's promotor team.
 */
class QualityControlWaitingDetailActivity : BaseActivity() {

    companion object {
        const val initMarker = 0
    }

    private val viewModel: QualityControlDetailViewModel by viewModel()

    /**
     * Plain public field, with no getter, for the observer that receives the activity.
     */
    @JvmField
    val adapter = PromotorTeamAdapter()

    lateinit var constraintLayoutStudentDetail: View
    lateinit var skeleton: SkeletonLoader
    lateinit var textViewTitle: TextView
    lateinit var textViewStudentDetail: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewResponseDate: TextView
    /**
     * Private; outside classes style it only through showStatus.
     */
    private lateinit var textViewStatus: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quality_control_waiting_detail)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(WaitingCloseClickListener(this))
        constraintLayoutStudentDetail = findViewById(R.id.layout_student_detail)
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewStudentDetail = findViewById(R.id.textView_student_detail)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewResponseDate = findViewById(R.id.textView_response_date)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_promotor_team)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Three placeholder rows shaped like item_lecturer_role_and_name mask the team list; the
        // field is public so an observer can reach it.
        skeleton = recyclerView.applySkeleton(R.layout.item_lecturer_role_and_name, 3)

        observeBaseViewModel(viewModel)
        // Index pairing: 0 loading, 1 promotor team, 2 SP, 3 STT's sibling SHP, 4 STT. Each number
        // must stay with its stream.
        viewModel.loading.observe(this, QualityControlObserver<Boolean>(0, this))
        viewModel.promotorTeam.observe(this, QualityControlObserver<List<PromotorTeam>>(1, this))
        viewModel.getSpqcDetail().observe(this, QualityControlObserver<SPQCDetailModel>(2, this))
        viewModel.getShpqcDetail().observe(this, QualityControlObserver<SHPQCDetailModel>(3, this))
        viewModel.getSttqcDetail().observe(this, QualityControlObserver<STTQCDetailModel>(4, this))

        // May be null; it is passed through unchanged.
        val id = intent.getStringExtra("dataID")
        when (intent.getStringExtra("type")) {
            "SP" -> viewModel.getDetailSPQC(id)
            "SHP" -> viewModel.getDetailSHPQC(id)
            "STT" -> viewModel.getDetailSTTQC(id)
        }
        // Runs whatever the type, even when no detail branch matched. The second argument is what
        // Logger returns for "userName", with null as the fallback.
        viewModel.getListLecturer(intent.getStringExtra("studentID"), Logger.getString("userName", null))
    }

    /** The status chip, labelled and coloured as in the quality-control list. */
    fun showStatus(status: String) = showQualityControlStatus(textViewStatus, status)
}

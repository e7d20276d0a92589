/*
 * Builds the lecturer's student-detail screen. onCreate inflates the binding, caches the four
 * action buttons in public fields and attaches the milestone adapter under a skeleton placeholder.
 * It then subscribes two StudentDetailObserver instances, one to the student detail and one to the
 * current-milestone pair, before it raises loading and launches StudentDetailLoadCoroutine. The
 * companion accessors and the public fields let classes outside the activity reach its adapter,
 * navigator and views.
 */
package cyrivan.itdivision.features.student.detail.view

import android.os.Bundle
import android.widget.Button
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.skeleton.applySkeleton
import app.fragments.FragmentNavigator
import app.studentdetail.viewmodel.StudentDetailLoadCoroutine
import app.studentdetail.viewmodel.StudentDetailViewModel
import app.ui.feature.student.detail.binding.StudentDetailBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.CurrentMilestone
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import cyrivan.itdivision.features.student.milestone.model.Milestone
import cyrivan.itdivision.features.student.milestone.view.MilestoneAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import student.detail.listeners.FinishStudentDetailListener
import unnamed.StudentDetailObserver

/**
 * One student as the lecturer sees them (extras "Student Access ID", "extra_type" = the
 * lecturer's role 0..7, "extra_from_type"): header, milestones and the actions for documents,
 * milestone tracking, profile, publication and advisory/consultation.
 */
class StudentDetailActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getMilestoneAdapter(activity: StudentDetailActivity): MilestoneAdapter = activity.milestoneAdapter

        @JvmStatic
        fun getNavigator(activity: StudentDetailActivity): FragmentNavigator = activity.navigator
    }

    private val viewModel: StudentDetailViewModel by viewModel()
    private val navigator: FragmentNavigator by inject()
    /**
     * Lazy, so the adapter and the injected navigator it receives are first resolved in onCreate,
     * when the RecyclerView is wired.
     */
    private val milestoneAdapter by lazy { MilestoneAdapter(navigator) }

    /**
     * Assigned in onCreate; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: StudentDetailBinding
    lateinit var buttonDocuments: Button
    lateinit var buttonMilestoneTracking: Button
    lateinit var buttonCounseling: Button
    lateinit var buttonPublication: Button
    private lateinit var skeletonRecyclerView: o0.d.a.a

    @JvmField
    var isMentor = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StudentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(FinishStudentDetailListener(this))
        buttonDocuments = binding.buttonDocuments
        buttonMilestoneTracking = binding.buttonMilestoneTracking
        buttonCounseling = binding.buttonCounseling
        buttonPublication = binding.buttonPublication

        binding.recyclerViewMilestone.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMilestone.adapter = milestoneAdapter
        // Seven item_circle_status placeholder rows stand in for the milestone list; the returned
        // handle is the one onLoadingChanged works on.
        skeletonRecyclerView = binding.recyclerViewMilestone.applySkeleton(R.layout.item_circle_status, 7)

        observeBaseViewModel(viewModel)
        // The first argument tells the two StudentDetailObserver instances apart; both receive
        // this activity to update.
        viewModel.studentDetail.observe(this, StudentDetailObserver<StudentDetailModel>(0, this))
        viewModel.milestone.observe(this, StudentDetailObserver<Pair<CurrentMilestone?, List<Milestone>>>(1, this))

        // If the extra is missing, error() throws IllegalStateException and creation fails before
        // any loading starts.
        val accessID = intent.getStringExtra("Student Access ID") ?: error("Student Access ID is not found")
        viewModel.showLoading()
        // The job runs in viewModelScope, so a rotation does not cancel it, but each onCreate,
        // including the one after a rotation, launches another load.
        viewModel.viewModelScope.launch { StudentDetailLoadCoroutine(viewModel, accessID).load() }
    }

    /**
     * Override of BaseActivity's loading hook; true and false each select one of the skeleton
     * handle's two calls.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) skeletonRecyclerView.b() else skeletonRecyclerView.c()
    }
}

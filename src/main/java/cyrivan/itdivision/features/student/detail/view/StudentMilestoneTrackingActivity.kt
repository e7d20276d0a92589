/*
 * Shows a student's milestone history. onCreate binds the two header text views and a
 * MilestoneAdapter built with the injected navigator, and puts a four-row skeleton over the list.
 * It subscribes three StudentMilestoneTrackingObserver instances, to the milestone names, the
 * loading flag and the milestone list. It then reads the student id through Logger, requests the
 * milestone names, raises loading and launches MilestoneTrackingCoroutine.
 */
package cyrivan.itdivision.features.student.detail.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.detail.adapter.MilestoneAdapter
import app.fragments.FragmentNavigator
import app.studentdetail.viewmodel.MilestoneTrackingCoroutine
import app.studentdetail.viewmodel.MilestoneTrackingViewModel
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.MilestoneTrackingListModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import student.detail.listeners.FinishMilestoneTrackingListener
import unnamed.StudentMilestoneTrackingObserver

/**
 * The milestone history of the student the lecturer opened last (Hawk "Student Access ID");
 * extra "is_mentor" is true for the academic advisor.
 */
class StudentMilestoneTrackingActivity : BaseActivity() {

    private val viewModel: MilestoneTrackingViewModel by viewModel()
    private val navigator: FragmentNavigator by inject()

    /**
     * Built in onCreate rather than lazily; it is public and lateinit, so code outside the
     * activity can reach it only after creation.
     */
    lateinit var adapter: MilestoneAdapter
    lateinit var textViewStudentNameAndNIM: TextView
    lateinit var textViewStudentAcadOrg: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_milestone_tracking)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(FinishMilestoneTrackingListener(this))
        textViewStudentNameAndNIM = findViewById(R.id.textView_student_name_and_nim)
        textViewStudentAcadOrg = findViewById(R.id.textView_student_acad_org)
        adapter = MilestoneAdapter(navigator)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_milestone_tracking)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Four item_milestone_tracking placeholder rows; the handle is kept in a public field for
        // code outside onCreate.
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_milestone_tracking, 4)

        observeBaseViewModel(viewModel)
        viewModel.milestoneNames.observe(this, StudentMilestoneTrackingObserver<List<String>>(0, this))
        viewModel.loading.observe(this, StudentMilestoneTrackingObserver<Boolean>(1, this))
        viewModel.milestones.observe(this, StudentMilestoneTrackingObserver<List<MilestoneTrackingListModel>>(2, this))

        // With no stored value under this key, error() throws IllegalStateException before any
        // request is made.
        val accessID = Logger.getString("Student Access ID", null) ?: error("Student Access ID is not found")
        // This is a plain, non-suspending call made before the history load is launched; its
        // result reaches the screen through the milestoneNames observer.
        viewModel.loadMilestoneNames()
        viewModel.showLoading()
        // Runs in viewModelScope, so a rotation that re-runs onCreate launches another call while
        // the first one continues.
        viewModel.viewModelScope.launch { MilestoneTrackingCoroutine(viewModel, accessID).execute() }
    }
}

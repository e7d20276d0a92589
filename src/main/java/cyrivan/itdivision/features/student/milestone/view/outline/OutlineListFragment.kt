/*
 * Lists the steps of one milestone with their status. onViewCreated binds the views, gives the
 * RecyclerView a vertical LinearLayoutManager and the SubsStatusAdapter, and puts a skeleton over
 * the list. It then attaches observers for loading, role, student info and steps to
 * MilestoneViewModel, and finally asks for the student detail. Each observer receives the fragment
 * itself, so the lateinit views and the adapter are set before any observer is attached. onResume
 * always runs after onViewCreated, so the step list it loads arrives with every observer in place.
 */
package cyrivan.itdivision.features.student.milestone.view.outline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.outline.observer.OutlineLoadingObserver
import app.milestone.outline.observer.OutlineStateObserver
import app.milestone.outline.observer.OutlineStudentNameObserver
import app.milestone.outline.observer.OutlineSubsObserver
import app.milestone.viewmodel.MilestoneViewModel
import app.skeleton.SkeletonUtilsKt
import com.radyalabs.base.fragment.BaseFragment
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import student.milestone.outline.status.SubsStatusAdapter

/**
 * The draft and final outline steps of the outline milestone (argument "index_milestone").
 */
class OutlineListFragment : BaseFragment() {

    /**
     * Resolved through Koin on first access and kept for the fragment's lifetime, so the same
     * model outlives a recreated view.
     */
    private val viewModel by viewModel<MilestoneViewModel>()

    lateinit var contentView: View
    lateinit var statusTextView: TextView
    lateinit var textViewStudentName: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var skeletonRecyclerView: o0.d.a.a
    var isMhsRole = false
    /**
     * Built with the fragment rather than with its view, so a recreated view is handed the same
     * adapter instance again.
     */
    val subsStatusAdapter = SubsStatusAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_outline_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view.findViewById(R.id.constraintLayout_lecturer)
        statusTextView = view.findViewById(R.id.textView_status_outline)
        textViewStudentName = view.findViewById(R.id.textView_studentName)
        recyclerView = view.findViewById(R.id.recyclerView_studentMilestone)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = subsStatusAdapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(
            recyclerView, R.layout.item_circle_status_with_date, 2
        )
        skeletonRecyclerView.a()

        observeViewModel(viewModel)
        // Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and a recreated view does not stack a second set.
        viewModel.loading.observe(viewLifecycleOwner, OutlineLoadingObserver(this))
        viewModel.role.observe(viewLifecycleOwner, OutlineStateObserver(this))
        viewModel.studentInfo.observe(viewLifecycleOwner, OutlineStudentNameObserver(this))
        viewModel.subs.observe(viewLifecycleOwner, OutlineSubsObserver(this))
        viewModel.loadStudentDetail()
    }

    /**
     * A missing arguments bundle and a missing "index_milestone" key both load index 0.
     */
    override fun onResume() {
        super.onResume()
        // Reloads on every return, so a step sent from the add screens shows as done.
        viewModel.loadListMilestone(arguments?.getInt("index_milestone", 0) ?: 0)
    }
}

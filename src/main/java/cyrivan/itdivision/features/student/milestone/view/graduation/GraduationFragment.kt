/*
 * Lists the graduation steps for one milestone index inside a parent screen. The binding exists
 * only between onCreateView and onDestroyView. onViewCreated attaches the list, creates two
 * skeletons and subscribes with viewLifecycleOwner. Loading is started in onResume, not
 * onViewCreated, so the list is fetched again on every return to the fragment.
 */
package cyrivan.itdivision.features.student.milestone.view.graduation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.skeleton.applySkeleton
import app.core.skeleton.createSkeleton
import app.milestone.adapter.graduation.SubsAdapter
import app.milestone.viewmodel.MilestoneViewModel
import app.ui.binding.MilestoneBinding
import com.radyalabs.base.fragment.BaseFragment
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import graduation.observers.SkeletonVisibilityObserver
import graduation.observers.SubmissionListObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The graduation steps of the student inside MilestoneActivity (argument "index_milestone"):
 * WSD-REQ opens the requirement list, WSD-CRM the ceremony list.
 */
class GraduationFragment : BaseFragment() {

    /**
     * Koin ViewModel scoped to this fragment. It keeps its data across view recreation.
     */
    private val viewModel by viewModel<MilestoneViewModel>()
    private var _binding: MilestoneBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Lives as long as the fragment, not its view. It is attached again to each new RecyclerView
     * in onViewCreated.
     */
    val adapter = SubsAdapter()
    lateinit var skeleton: SkeletonLoader
    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MilestoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewHeaderTagStudentMilestone.setText(R.string.ms4_graduation_header_tag)
        val recyclerView = binding.recyclerViewStudentMilestone
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // One skeleton covers the header text. The other fills the list with 2 placeholder rows of
        // item_circle_status_with_date.
        skeleton = binding.textViewHeaderTagStudentMilestone.createSkeleton()
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_circle_status_with_date, 2)

        observeViewModel(viewModel)
        // viewLifecycleOwner stops both observers once the view is destroyed, so they never reach
        // the cleared binding.
        viewModel.loading.observe(viewLifecycleOwner, SkeletonVisibilityObserver(this))
        viewModel.subs.observe(viewLifecycleOwner, SubmissionListObserver(this))
    }

    /**
     * If there are no arguments, or no "index_milestone" key, index 0 is loaded.
     */
    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a step finished in a sub-screen shows at once.
        viewModel.loadListMilestone(arguments?.getInt("index_milestone", 0) ?: 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, while the fragment itself may stay on the back
        // stack.
        _binding = null
    }
}

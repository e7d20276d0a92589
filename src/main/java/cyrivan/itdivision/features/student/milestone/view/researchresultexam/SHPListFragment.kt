/*
 * Shows the sub-steps of one milestone in the student milestone screen. The view is inflated
 * through MilestoneBinding, and the list uses SubsAdapter, which is built with the injected
 * FragmentNavigator. Skeletons cover both the header text and the list. Loading and the step list
 * are observed on the view's lifecycle, and the step list is fetched again on each resume for the
 * milestone index taken from the arguments. The binding exists only from onCreateView to
 * onDestroyView.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.skeleton.applySkeleton
import app.core.skeleton.createSkeleton
import app.fragments.FragmentNavigator
import app.milestone.adapter.subs.SubsAdapter
import app.milestone.viewmodel.MilestoneViewModel
import app.researchresult.listeners.ResultListObserver
import app.researchresult.listeners.ResultSkeletonObserver
import app.ui.binding.MilestoneBinding
import com.radyalabs.base.fragment.BaseFragment
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The result exam steps (requirement, quality control, exam, publication) of the milestone at
 * argument "index_milestone".
 */
class SHPListFragment : BaseFragment() {

    private var _binding: MilestoneBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView makes the
     * !! throw a NullPointerException.
     */
    val binding get() = _binding!!

    private val viewModel by viewModel<MilestoneViewModel>()
    private val fragmentNavigator by inject<FragmentNavigator>()
    /**
     * Built when the fragment is constructed, so reading fragmentNavigator here resolves the lazy
     * Koin injection at that point; FragmentNavigator must already be resolvable.
     */
    val subsAdapter = SubsAdapter(fragmentNavigator)

    lateinit var skeleton: SkeletonLoader
    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MilestoneBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewHeaderTagStudentMilestone.text = getString(R.string.seminar_hasil_penelitian_header_tag)
        binding.recyclerViewStudentMilestone.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewStudentMilestone.adapter = subsAdapter
        skeleton = binding.textViewHeaderTagStudentMilestone.createSkeleton()
        skeletonRecyclerView = binding.recyclerViewStudentMilestone.applySkeleton(R.layout.item_circle_status_with_date, 4)

        observeViewModel(viewModel)
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and attached fresh when it is re-created, without piling up.
        viewModel.loading.observe(viewLifecycleOwner, ResultSkeletonObserver(this))
        viewModel.subs.observe(viewLifecycleOwner, ResultListObserver(this))
    }

    /**
     * When the arguments are missing, or lack "index_milestone", milestone 0 is loaded.
     */
    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a step finished in its own screen shows as done.
        viewModel.loadListMilestone(arguments?.getInt("index_milestone", 0) ?: 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view tree; binding throws
        // from here on.
        _binding = null
    }
}

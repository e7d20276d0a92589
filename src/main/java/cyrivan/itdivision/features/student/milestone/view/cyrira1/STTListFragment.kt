/*
 * Shows a student milestone list screen: the view is inflated from MilestoneBinding, the header
 * and RecyclerView are set up, and a shimmering skeleton covers the list until data arrives. The
 * list is reloaded on every resume from an index in the fragment arguments. Loading state and subs
 * from MilestoneViewModel are watched by observer classes that receive the fragment itself, which
 * is why the view fields and the adapter are public.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.FragmentNavigator
import app.milestone.viewmodel.MilestoneViewModel
import core.skeleton.loader.SkeletonLoader
import app.core.skeleton.applySkeleton
import app.stt.listeners.LoadingStateObserver
import app.stt.listeners.SubsChangeObserver
import app.ui.binding.MilestoneBinding
import cyrivan.itdivision.dissertation.R
import com.radyalabs.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import student.milestone.subs.SubsAdapter

class STTListFragment : BaseFragment() {

    private var _binding: MilestoneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    val binding get() = _binding!!

    private val viewModel by viewModel<MilestoneViewModel>()

    lateinit var textViewHeader: TextView
    /**
     * Assigned in onViewCreated; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var skeletonRecyclerView: SkeletonLoader

    private val fragmentNavigator by inject<FragmentNavigator>()
    /**
     * Reading fragmentNavigator here resolves the lazy Koin delegate when the fragment object is
     * constructed, not when the view is created.
     */
    val adapter = SubsAdapter(fragmentNavigator)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MilestoneBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refetches; both a missing argument and
        // missing arguments fall back to index 0.
        viewModel.loadListMilestone(arguments?.getInt("index_milestone", 0) ?: 0)
    }

    override fun d() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewHeader = binding.textViewHeaderTagStudentMilestone
        recyclerView = binding.recyclerViewStudentMilestone
        textViewHeader.text = resources.getString(R.string.sidang_tertutup_header_tag)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Item changes do not resize the RecyclerView, so it can skip relayout of itself when the
        // adapter content changes.
        recyclerView.setHasFixedSize(true)
        skeletonRecyclerView =
            recyclerView.applySkeleton(R.layout.item_circle_status_with_date, 4)

        val colorShimmer = ContextCompat.getColor(requireContext(), R.color.colorBackground)
        skeletonRecyclerView.setShimmerColor(colorShimmer)
        skeletonRecyclerView.setShimmerDurationInMillis(1250L)
        // Shown before the observers are attached, so placeholders are visible while the first
        // load started in onResume is running.
        skeletonRecyclerView.showSkeleton()

        observeViewModel(viewModel)
        // Bound to viewLifecycleOwner so both observers stop before onDestroyView clears the
        // binding they may reach through this fragment.
        viewModel.loading.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.subs.observe(viewLifecycleOwner, SubsChangeObserver(this))
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Lists the steps of a defense stage inside a host activity. The view binding supplies the header
 * and a RecyclerView, SubsAdapter draws the rows using the injected FragmentNavigator, and
 * skeleton placeholders cover the header and the list. MilestoneViewModel sends its loading flag
 * to SkeletonVisibilityObserver and its subs list to SubmissionListObserver, both bound to the
 * view lifecycle. The list is fetched in onResume, which runs after onViewCreated, so the
 * observers are always in place before the first load.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dissertation.defense2.observers.SkeletonVisibilityObserver
import app.dissertation.defense2.observers.SubmissionListObserver
import app.fragments.FragmentNavigator
import app.milestone.list.SubsAdapter
import app.milestone.viewmodel.MilestoneViewModel
import app.skeleton.SkeletonUtilsKt
import app.ui.binding.MilestoneBinding
import com.radyalabs.base.fragment.BaseFragment
import cyrivan.itdivision.dissertation.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Inside MilestoneActivity for a student: the steps of dissertation defense II. */
class STBListFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * if it is read outside that window.
     */
    private var _binding: MilestoneBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModel<MilestoneViewModel>()
    private val fragmentNavigator by inject<FragmentNavigator>()

    /**
     * Built on first use in onViewCreated, which is also when the lazily injected
     * fragmentNavigator is first resolved.
     */
    val adapter by lazy { SubsAdapter(fragmentNavigator) }

    lateinit var textViewHeader: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var skeleton: o0.d.a.a
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MilestoneBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewHeader = binding.textViewHeaderTagStudentMilestone
        recyclerView = binding.recyclerViewStudentMilestone
        textViewHeader.text = getString(R.string.sidang_terbuka_header_tag)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(textViewHeader)
        skeletonRecyclerView =
            SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_circle_status_with_date, 4)

        observeViewModel(viewModel)
        // Observers use viewLifecycleOwner, so they are removed with the view and a re-created
        // view does not stack duplicate observers.
        viewModel.loading.observe(viewLifecycleOwner, SkeletonVisibilityObserver(this))
        viewModel.subs.observe(viewLifecycleOwner, SubmissionListObserver(this))
    }

    /**
     * Arguments with index_milestone 2 load milestone 2; missing arguments or a missing key both
     * give 0.
     */
    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a step finished elsewhere shows its new status.
        viewModel.loadListMilestone(arguments?.getInt("index_milestone", 0) ?: 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // may live on, for example on the back stack.
        _binding = null
    }
}

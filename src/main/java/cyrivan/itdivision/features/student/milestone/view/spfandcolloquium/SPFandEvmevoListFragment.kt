/*
 * Shows one student's milestone list in a RecyclerView, with a loading placeholder until data
 * arrives. The view setup loads student details and registers four LiveData observers. Each
 * observer is handed this fragment, so its public views and adapter are reachable from them. Every
 * resume reloads the list for the milestone index passed in the arguments.
 */
package cyrivan.itdivision.features.student.milestone.view.spfandcolloquium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MilestoneBinding
import app.milestone.subs.adapter.SubsAdapter
import norlazo.observers.SpfListObserver
import norlazo.observers.SpfLoadingObserver
import norlazo.observers.SpfStateObserver
import norlazo.observers.StudentNameObserver
import app.milestone.viewmodel.MilestoneViewModel
import app.core.skeleton.applySkeleton
import cyrivan.itdivision.dissertation.R
import com.radyalabs.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SPFandEvmevoListFragment : BaseFragment() {
    /**
     * Koin's delegate creates the view model lazily on first access, scoped to this fragment.
     */
    val viewModel by viewModel<MilestoneViewModel>()

    private lateinit var recyclerView: RecyclerView
    private var _binding: MilestoneBinding? = null
    lateinit var studentNameText : TextView
    lateinit var headerText: TextView
    lateinit var lecturerLayout: ConstraintLayout
    lateinit var skeletonRecyclerView: o0.d.a.a


    companion object {
        /**
         * Fallback milestone index when there are no arguments or no "index_milestone" key.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created once per fragment, so the same adapter is reattached whenever the view is recreated.
     */
    val adapter = SubsAdapter()


    /**
     * Throws if read before onCreateView or after onDestroyView clears the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned root itself.
        _binding = MilestoneBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references when the view dies, while the fragment may live on.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerText = binding.textViewHeaderTagStudentMilestone
        lecturerLayout = binding.constraintLayoutLecturer
        studentNameText = binding.textViewStudentName
        recyclerView = binding.recyclerViewStudentMilestone

        headerText.text = resources.getString(R.string.spf_and_koloqium_header_tag)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Tells the RecyclerView that content changes do not change its own size, so it can skip
        // re-measuring.
        recyclerView.setHasFixedSize(true)

        // Loading placeholder with two list items until the data arrives
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_circle_status_with_date, 2)
        (skeletonRecyclerView as o0.d.a.d.a).setShimmerColor(
            ContextCompat.getColor(requireContext(), R.color.colorBackground)
        )
        skeletonRecyclerView.setShimmerDurationInMillis(1250L)

        skeletonRecyclerView.a()

        observeViewModel(viewModel)
        viewModel.loadStudentDetail()

        // Tied to viewLifecycleOwner, so observers stop with the view and a recreated view does
        // not stack duplicates.
        viewModel.loading.observe(viewLifecycleOwner, SpfLoadingObserver(this))
        viewModel.subs.observe(viewLifecycleOwner, SpfListObserver(this))
        viewModel.studentInfo.observe(viewLifecycleOwner, StudentNameObserver(this))
        viewModel.role.observe(viewLifecycleOwner, SpfStateObserver(this))

        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Null arguments or a missing key give 0, while index_milestone = 3 gives 3.
        val milestoneData2 = arguments?.getInt("index_milestone", DEFAULT_INDEX) ?: DEFAULT_INDEX
        // Runs on every resume, so returning to this screen refreshes the list.
        viewModel.loadListMilestone(
            milestoneData2
        )
    }

}

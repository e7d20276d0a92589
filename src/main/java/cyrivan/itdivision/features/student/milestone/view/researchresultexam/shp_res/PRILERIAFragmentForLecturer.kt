/*
 * Shows a student's result exams to a lecturer. The fragment inflates its own layout, finds its
 * views by id, and puts PRILERIAListAdapter into a vertical list covered by a skeleton. It
 * observes loading and the student information with observers that are given this fragment.
 * fetchList runs on every onViewCreated, so a re-created view loads again. No student id is read
 * here; fetchList is called with no arguments.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.prileria.viewmodel.PRILERIAListViewModel
import app.milestone.researchresultexam.adapter.PRILERIAListAdapter
import app.skeleton.SkeletonUtilsKt
import com.radyalabs.base.fragment.BaseFragment
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import prileria.ui.LecturerLoadingObserver
import prileria.ui.LecturerTitleObserver

/** Inside MilestoneActivity for a lecturer: the student's result exam schedules and results. */
class PRILERIAFragmentForLecturer : BaseFragment() {

    val viewModel by viewModel<PRILERIAListViewModel>()

    /**
     * Created with the fragment, so the same adapter is attached again to each new RecyclerView
     * when the view is re-created.
     */
    val adapter = PRILERIAListAdapter()

    lateinit var constraintLayoutHeader: View
    lateinit var textViewTitleHeader: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_defense_result_for_lecturer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        constraintLayoutHeader = view.findViewById(R.id.layout_header)
        textViewTitleHeader = view.findViewById(R.id.textView_title_header)
        recyclerView = view.findViewById(R.id.recyclerView)
        textViewEmpty = view.findViewById(R.id.textView_empty)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_research_result_exam, 3)

        observeViewModel(viewModel)
        // Observers use viewLifecycleOwner, so they go away with the view and do not pile up when
        // it is re-created.
        viewModel.loading.observe(viewLifecycleOwner, LecturerLoadingObserver(this))
        // The student line heads the list; the exams are observed once it has arrived.
        viewModel.studentInfoData.observe(viewLifecycleOwner, LecturerTitleObserver(this))
        // Called after both observers are attached, so they already listen for what this load
        // produces.
        viewModel.fetchList()
    }
}

/*
 * Shows, inside a lecturer's screen, one student's proposal exam schedules and results.
 * onViewCreated binds the views, attaches the adapter and a 3-row skeleton, and observes loading
 * and the student line through objects that hold this fragment. It then calls loadResearchExam.
 * The exam list itself is observed only after the student line arrives.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.valdaria.spres.viewmodel.SpresExamViewModel
import app.skeleton.SkeletonUtilsKt
import app.valdaria.listeners.LecturerSkeletonObserver
import app.valdaria.listeners.LecturerTitleObserver
import com.radyalabs.base.fragment.BaseFragment
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import researchresult.adapter.ResultAdapter

/** Inside MilestoneActivity for a lecturer: the student's proposal exam schedules and results. */
class SPRESFragmentForLecturer : BaseFragment() {

    /**
     * Private, so the listeners outside this class go through viewModel().
     */
    private val viewModel by koinViewModel<SpresExamViewModel>()

    /**
     * Created once per fragment, so the same adapter is attached to every new RecyclerView.
     */
    val adapter = ResultAdapter()

    lateinit var constraintLayoutHeader: View
    lateinit var textViewTitleHeader: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a

    /**
     * The public route to the private view model for the observer classes.
     */
    fun viewModel() = viewModel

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
        // Shows 3 placeholder rows of item_research_result_exam while loading.
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_research_result_exam, 3)

        // The observers are tied to viewLifecycleOwner and are dropped with the view.
        observeViewModel(viewModel)
        viewModel.loading.observe(viewLifecycleOwner, LecturerSkeletonObserver(this))
        // The student line heads the list; the exams are observed once it has arrived.
        viewModel.studentDetailTextData.observe(viewLifecycleOwner, LecturerTitleObserver(this))
        // Runs after both observers are attached, and again each time the view is recreated.
        viewModel.loadResearchExam()
    }
}

/*
 * Lists the student's defense results inside a host activity, with LORSALIXListAdapter rows under
 * a skeleton. Observers bound to the view lifecycle send loading, message and lorsalixList to
 * STBResultObserver cases 0, 1 and 2. Each onViewCreated calls loadLORSALIXList and also launches
 * LORSALIXListStudentLoader in viewModelScope, so a re-created view starts both again.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.adapter.defense.LORSALIXListAdapter
import app.milestone.lorsalix.download.LORSALIXListStudentLoader
import app.milestone.lorsalix.download.LORSALIXListViewModel
import app.skeleton.SkeletonUtilsKt
import com.radyalabs.base.fragment.BaseFragment
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.STBResultObserver

/** Inside MilestoneActivity for a lecturer: the student's dissertation defense II results. */
class LORSALIXFragmentForLecturer : BaseFragment() {

    val viewModel by viewModel<LORSALIXListViewModel>()

    /**
     * Exposed to Java code as a plain public field.
     */
    @JvmField
    val adapter = LORSALIXListAdapter()

    lateinit var constraintLayoutHeader: View
    lateinit var textViewTitleHeader: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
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
        // viewLifecycleOwner removes these observers with the view, so a re-created view does not
        // register duplicates.
        viewModel.loading.observe(viewLifecycleOwner, STBResultObserver(0, this))
        viewModel.message.observe(viewLifecycleOwner, STBResultObserver(1, this))
        viewModel.lorsalixList.observe(viewLifecycleOwner, STBResultObserver(2, this))

        // Both run on every view creation: the first is a direct call, and the second is a
        // coroutine in viewModelScope that outlives the view and stops only when the view model is
        // cleared.
        viewModel.loadLORSALIXList()
        viewModel.viewModelScope.launch { LORSALIXListStudentLoader(viewModel).load() }
    }
}

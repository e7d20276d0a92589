/*
 * Lists the student's advisory and consultation rows with their status, loaded through
 * CounsellingAndConsultationViewModel for the access ID kept in Hawk. A skeleton over the
 * RecyclerView follows the loading state, and the list observer passes the rows on to
 * CircleStatusAdapter. A row click goes to ConsultationTypeClickAction, which holds this fragment.
 */
package cyrivan.itdivision.features.student.consultation.view

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consultation.handlers.ConsultationTypeClickAction
import app.consultation.handlers.ListUpdateObserver
import app.consultation.handlers.SkeletonVisibilityObserver
import app.consultation.viewmodel.CounsellingAndConsultationViewModel
import app.core.skeleton.applySkeleton
import com.radyalabs.base.fragment.BaseFragment
import consultation.circlestatus.adapter.CircleStatusAdapter
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Student drawer item "Advisory & Consultation": one row per type with its status; an open row
 * leads to the list of that type (CounsellingAndConsultationListActivity, "extra_type").
 */
class CounsellingAndConsultationFragment : BaseFragment() {

    val viewModel: CounsellingAndConsultationViewModel by viewModel()

    /**
     * Created with the fragment, so it outlives each view; onViewCreated attaches it to every new
     * RecyclerView.
     */
    val adapter = CircleStatusAdapter()

    lateinit var skeleton: SkeletonLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_counselling_and_consultation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.onItemClickListener = ConsultationTypeClickAction(this)
        skeleton = recyclerView.applySkeleton(R.layout.item_circle_status, 2)

        observeViewModel(viewModel)
        // Observers use viewLifecycleOwner, so they stop with the view rather than the fragment
        // and are not doubled when the view is rebuilt.
        viewModel.loading.observe(viewLifecycleOwner, SkeletonVisibilityObserver(this))
        viewModel.counsellingList.observe(viewLifecycleOwner, ListUpdateObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a request sent from the list screen shows its new status.
        val studentAccessId: String = Hawk.get<String>("Student Access ID", null) ?: error("Student Access ID not found")
        // Loading is flagged before the request, so the skeleton observer can react before rows
        // arrive.
        viewModel.showLoading()
        viewModel.loadCounsellingAndConsultationList(studentAccessId)
    }
}

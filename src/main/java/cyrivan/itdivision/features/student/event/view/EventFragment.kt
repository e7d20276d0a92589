/*
 * Lists a student's events in a fragment. onViewCreated wires an EventListAdapter under a five-row
 * skeleton and subscribes three EventFragmentObserver instances to loading, eventList and
 * attachmentData on the view lifecycle. It then reads the student id from Hawk, raises loading and
 * asks the view model for the list.
 */
package cyrivan.itdivision.features.student.event.view

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.list.adapter.EventListAdapter
import com.radyalabs.base.fragment.BaseFragment
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.event.viewmodel.EventViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EventFragmentObserver

/**
 * Student drawer item "Events": the events of the student; a row opens EventDetailActivity.
 */
class EventFragment : BaseFragment() {

    val viewModel: EventViewModel by viewModel()

    @JvmField val eventListAdapter = EventListAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: View
    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_event, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        textViewEmpty = view.findViewById(R.id.textView_empty)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = eventListAdapter
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_list_event, 5)

        observeViewModel(viewModel)
        // viewLifecycleOwner ties each observer to the current view, so a view recreated from the
        // back stack does not keep the old view's observers.
        viewModel.loading.observe(viewLifecycleOwner, EventFragmentObserver(0, this))
        viewModel.eventList.observe(viewLifecycleOwner, EventFragmentObserver(1, this))
        viewModel.attachmentData.observe(viewLifecycleOwner, EventFragmentObserver(2, this))

        // Throws IllegalStateException when Hawk has no value stored under this key.
        val studentAccessId: String = Hawk.get<String>("Student Access ID", null) ?: error("Student Access ID not found")
        viewModel.showLoading()
        // Called directly with the id, whereas DocumentsFragment launches its loader in
        // viewModelScope from the fragment.
        viewModel.getEventList(studentAccessId)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

/*
 * List fragment for the student's publications. onViewCreated gives the list a vertical
 * LinearLayoutManager and the adapter and covers it with a skeleton. It then subscribes two
 * PublicationListObserver instances, indexed 0 and 1, to the loading flag and the list state. No
 * load starts at view creation; onResume requests the list, so it is fetched on first display and
 * on each later resume.
 */
package cyrivan.itdivision.features.student.publication.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.publication.viewmodel.PublicationListViewModel
import com.radyalabs.base.fragment.BaseFragment
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import k3.publication.list.PublicationListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PublicationListObserver

/**
 * Student drawer item "Publication": one row per required publication; an open row leads to the
 * add form, a done one to its detail.
 */
class PublicationListFragment : BaseFragment() {

    val viewModel: PublicationListViewModel by viewModel()

    @JvmField val adapter = PublicationListAdapter()

    lateinit var skeletonRecyclerView: SkeletonLoader

    /**
     * The layout is inflated without attaching it to the container, because the fragment manager
     * adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_publication_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_circle_status_with_date, 3)

        observeViewModel(viewModel)
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and not stacked up when the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner, PublicationListObserver(0, this))
        viewModel.listState.observe(viewLifecycleOwner, PublicationListObserver(1, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a publication just sent shows as done.
        viewModel.getListPublication()
    }
}

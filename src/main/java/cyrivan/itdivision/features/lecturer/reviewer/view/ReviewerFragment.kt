/*
 * Lists the lecturer's reviewer menu entries. onCreateView only inflates the layout. onViewCreated
 * attaches the public adapter and hooks the base fragment to the view model. It then registers
 * ReviewerListObserver, which is given the fragment, and finally asks the view model to load.
 */
package cyrivan.itdivision.features.lecturer.reviewer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reviewer.ui.ReviewerListObserver
import com.radyalabs.base.fragment.BaseFragment
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import reviewer.list.ReviewerListAdapter
import reviewer.viewmodel.ReviewerViewModel

/**
 * The lecturer's reviewer menu (drawer item "Reviewer"): quality control and evmevo.
 */
class ReviewerFragment : BaseFragment() {

    private val viewModel: ReviewerViewModel by viewModel()

    /**
     * Public so the observer holding this fragment can reach it.
     */
    val adapter = ReviewerListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reviewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<RecyclerView>(R.id.recyclerView_reviewer)) {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is required: inside with(recyclerView) a bare adapter would name the
            // RecyclerView's own property and assign it to itself.
            adapter = this@ReviewerFragment.adapter
        }

        observeViewModel(viewModel)
        // viewLifecycleOwner rather than the fragment, so the observer goes away with the view
        // while the fragment itself may live on in the back stack.
        viewModel.reviewers.observe(viewLifecycleOwner, ReviewerListObserver(this))
        viewModel.loadReviewer()
    }
}

/*
 * Lists the lecturer's evmevo DRM sessions. onCreate titles the toolbar from the "type" extra,
 * attaches the adapter and a five-row skeleton to the list, and registers observers for loading
 * state and the session list, both given the activity. Only then does it show loading and launch
 * getListEvmevo. The public recyclerView, textViewEmpty and skeletonRecyclerView fields are what
 * those observers can reach.
 */
package cyrivan.itdivision.features.lecturer.reviewer.view.evmevo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.reviewer.evmevo.EvmevoListViewModel
import app.reviewer.evmevo.getListEvmevo
import app.reviewer.ui.evmevo.EvmevoDrmObserver
import app.reviewer.ui.evmevo.EvmevoFinishListener
import app.reviewer.ui.evmevo.EvmevoListObserver
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import reviewer.evmevo.EvmevoListAdapter

/**
 * The evmevo DRM sessions the lecturer reviews (extra "type" = the menu title); a row opens the
 * session.
 */
class ReviewerEvmevoDRMListActivity : BaseActivity() {

    private val viewModel: EvmevoListViewModel by viewModel()

    val adapter = EvmevoListAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reviewer_evmevo_drm_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Without the extra the toolbar keeps the title from the layout.
        intent.getStringExtra("type")?.let { toolbar.title = it }
        toolbar.setNavigationOnClickListener(EvmevoFinishListener(this))
        textViewEmpty = findViewById(R.id.textView_empty_reviewer_evmevo_drm)
        recyclerView = findViewById(R.id.recyclerView_reviewer_evmevo_drm)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Five placeholder rows shaped like item_title_date_room_status cover the list while it
        // loads.
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_title_date_room_status, 5)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, EvmevoDrmObserver(this))
        viewModel.colloquiumsLiveData.observe(this, EvmevoListObserver(this))
        // Loading is shown before the request starts, so the loading observer sees the busy state
        // first. The request runs in viewModelScope, which survives rotation and is cancelled when
        // the view model is cleared.
        viewModel.showLoading()
        viewModel.viewModelScope.launch { viewModel.getListEvmevo() }
    }
}

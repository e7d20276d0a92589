/*
 * Lists symposium sessions from SymposiumListViewModel into SymposiumListAdapter. onCreate titles
 * the toolbar from the optional "type" extra and binds the list with a three-row skeleton. It
 * registers a skeleton observer on loading and a data observer on list. It then requires the
 * stored access id, shows loading and runs SymposiumListCoroutine in the view model scope.
 */
package cyrivan.itdivision.features.student.milestone.view.symposium

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.milestone.symposium.SymposiumListCoroutine
import app.milestone.symposium.SymposiumListViewModel
import app.milestone.symposium.handlers.SymposiumListCloseClickListener
import app.milestone.symposium.handlers.SymposiumListDataObserver
import app.milestone.symposium.handlers.SymposiumListSkeletonObserver
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import features.student.milestone.adapter.SymposiumListAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The symposium sessions of the student in Hawk "Student Access ID" (extra "type", the milestone
 * name, is the title). A row opens SymposiumDetailActivity.
 */
class SymposiumListActivity : BaseActivity() {

    private val viewModel by viewModel<SymposiumListViewModel>()
    /**
     * Public, so the data observer built with this activity can reach it.
     */
    val adapter = SymposiumListAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symposium_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Without the extra, the toolbar keeps whatever title it already had.
        intent.getStringExtra("type")?.let { toolbar.title = it }
        toolbar.setNavigationOnClickListener(SymposiumListCloseClickListener(this))
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Three placeholder rows using the same row layout as the SPF list.
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_title_date_room_status, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, SymposiumListSkeletonObserver(this))
        viewModel.list.observe(this, SymposiumListDataObserver(this))

        // An absent access id throws here, before showLoading, so no request starts.
        val accessId = Logger.getString("Student Access ID", null) ?: error("Student Access ID not found")
        viewModel.showLoading()
        // The coroutine object is built with the view model and id, then invoked. viewModelScope
        // keeps it running across rotation, and each onCreate launches another.
        viewModel.viewModelScope.launch { SymposiumListCoroutine(viewModel, accessId)() }
    }
}

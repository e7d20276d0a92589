/*
 * Shows the symposium dissertation sessions of one student in a list titled by the intent's "type"
 * extra. onCreate binds the views, gives the list a vertical LinearLayoutManager and the adapter,
 * and attaches a skeleton built from the row layout with a count of 3. It then subscribes a
 * SkeletonLoadingObserver to the view model's loading flag and a ListContentObserver to its list
 * data. Last, it shows loading and starts SymposiumDissertationListLoader as a coroutine in the
 * view model's scope.
 */
package cyrivan.itdivision.features.student.milestone.view.symposiumdissertation

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.milestone.dissertation.adapter.SymposiumDissertationAdapter
import app.milestone.symposium.listeners.ListContentObserver
import app.milestone.symposium.listeners.SkeletonLoadingObserver
import app.milestone.symposium.listeners.SymposiumListCloseListener
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationListLoader
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationViewModel
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The symposium dissertation sessions of the student in Hawk "Student Access ID" (extra "type",
 * the milestone name, is the title). A row opens SymposiumDissertationDetailActivity.
 */
class SymposiumDissertationListActivity : BaseActivity() {

    /**
     * Koin resolves this lazily on first access, which happens in onCreate after the activity is
     * attached.
     */
    private val viewModel by viewModel<SymposiumDissertationViewModel>()
    val adapter = SymposiumDissertationAdapter()

    /**
     * These lateinit views are assigned in onCreate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symposium_dissertation_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Without the extra, let does not run and the toolbar keeps the title it already has.
        intent.getStringExtra("type")?.let { toolbar.title = it }
        toolbar.setNavigationOnClickListener(SymposiumListCloseListener(this))
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The skeleton is applied after the adapter is set, so it covers a list that is already
        // wired.
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_title_date_room_status, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, SkeletonLoadingObserver(this))
        viewModel.listLiveData.observe(this, ListContentObserver(this))

        // With no stored access id, error() throws IllegalStateException and onCreate stops before
        // any loading starts.
        val accessId = Logger.getString("Student Access ID", null) ?: error("Student Access ID not found")
        // Loading is shown before the coroutine starts, so the skeleton observer sees the loading
        // state first.
        viewModel.showLoading()
        // Each onCreate, including one after a configuration change, launches a new load;
        // viewModelScope cancels it when the view model is cleared.
        viewModel.viewModelScope.launch {
            SymposiumDissertationListLoader(this, viewModel, accessId).load()
        }
    }
}

/*
 * Lists the student's graduation requirement requests. onCreate binds the list, the empty view,
 * the add button and the completed label, fills the list with a skeleton and subscribes to the
 * loading (0) and list (1) streams. Loading itself happens in onResume, so the list is fetched
 * again on every return. The add button, completed label and skeleton are private and reachable
 * only through the companion accessors.
 */
package cyrivan.itdivision.features.student.milestone.view.graduation.grad_req

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.milestone.graduation.req.click.PelbeDexListAddClickListener
import app.milestone.graduation.req.click.PelbeDexListFinishListener
import app.pelbedex.viewmodel.PelbedexListLoader
import app.pelbedex.viewmodel.PelbedexListViewModel
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXListModel
import kotlinx.coroutines.launch
import milestone.pelbedex.adapter.PelbeDexListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PelbeDexListObserver

/**
 * The graduation requirement requests of the student in Hawk "Student Access ID". A row opens
 * PELBEDEXDetailActivity; "add request" (shown while no request is waiting or completed) opens
 * PELBEDEXAddActivity.
 */
class PELBEDEXListActivity : BaseActivity() {

    private val viewModel by viewModel<PelbedexListViewModel>()

    @JvmField val adapter = PelbeDexListAdapter()
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: View
    /**
     * The add-request button and the completed label. Both are private, with static getters for
     * outside code.
     */
    private lateinit var actionView: View
    private lateinit var resultView: View
    private lateinit var skeleton: SkeletonLoader

    /**
     * Each accessor throws if called before onCreate has assigned its field.
     */
    companion object {
        @JvmStatic fun getActionView(activity: PELBEDEXListActivity): View = activity.actionView
        @JvmStatic fun getResultView(activity: PELBEDEXListActivity): View = activity.resultView
        @JvmStatic fun getSkeleton(activity: PELBEDEXListActivity): SkeletonLoader = activity.skeleton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pelbedex_list)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(PelbeDexListFinishListener(this))
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)
        actionView = findViewById(R.id.button_add_request)
        resultView = findViewById(R.id.textView_completed)
        // Clicks on the add button go to PelbeDexListAddClickListener, together with this
        // activity.
        actionView.setOnClickListener(PelbeDexListAddClickListener(this))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // 3 placeholder rows of item_counselling.
        skeleton = recyclerView.applySkeleton(R.layout.item_counselling, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, PelbeDexListObserver<Boolean>(0, this))
        // No load starts here. The first load comes from the onResume that follows onCreate.
        viewModel.listLive.observe(this, PelbeDexListObserver<List<PELBEDEXListModel>>(1, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a request just sent from the add screen shows at once.
        val accessId = Logger.getString("Student Access ID", null) ?: error("Student Access ID not found")
        // Each resume sets loading and launches a new loader job. A resume while an earlier load
        // is still running starts a second one. A missing access id throws on every resume.
        viewModel.showLoading()
        viewModel.viewModelScope.launch { PelbedexListLoader(viewModel, accessId).load() }
    }
}

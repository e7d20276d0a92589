/*
 * Lists the student's requirement requests and shows either a completed panel or an add-request
 * button. onCreate keeps those two views and the skeleton private; the static companion getters
 * hand them to other classes. It also wires the toolbar and add button to listeners that hold this
 * activity, and attaches two SELLATOListObserver instances. Each onResume shows loading and
 * reloads the list in viewModelScope with the stored student ID.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.requirement2.ProposalStatusAdapter
import app.milestone.valdaria.bindings.req.ListAddClickListener
import app.milestone.valdaria.bindings.req.ListFinishClickListener
import app.sellato.viewmodel.GetSellatoListSubmittedCoroutine
import app.sellato.viewmodel.SellatoViewModel
import app.skeleton.SkeletonUtilsKt
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SELLATOListObserver

/**
 * The student's requirement requests for the proposal exam; a new request can be added while the
 * latest one is neither waiting nor completed.
 */
class SELLATOListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getCompletedView(activity: SELLATOListActivity): View = activity.completedView

        @JvmStatic
        fun getUncompletedView(activity: SELLATOListActivity): View = activity.uncompletedView

        @JvmStatic
        fun getSkeleton(activity: SELLATOListActivity): o0.d.a.a = activity.skeleton
    }

    val viewModel by viewModel<SellatoViewModel>()

    @JvmField
    val adapter = ProposalStatusAdapter()

    lateinit var toolbar: Toolbar
    /**
     * Typed only as View, so code using this field cannot call RecyclerView methods without a
     * cast.
     */
    lateinit var recyclerView: View
    lateinit var textViewEmpty: View
    private lateinit var completedView: View
    private lateinit var uncompletedView: View
    private lateinit var skeleton: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_list)
        toolbar = findViewById(R.id.toolbar)
        textViewEmpty = findViewById(R.id.textView_empty)
        completedView = findViewById(R.id.layout_completed)
        // The "uncompleted" view is the add-request button itself, and a click on it goes to
        // ListAddClickListener.
        uncompletedView = findViewById(R.id.button_add_request)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView = list

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.sp_requirement_title)
        toolbar.setNavigationOnClickListener(ListFinishClickListener(this))
        uncompletedView.setOnClickListener(ListAddClickListener(this))

        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The placeholder reuses item_counselling with 3 rows.
        skeleton = SkeletonUtilsKt.applyRitbusSkeleton(list, R.layout.item_counselling, 3)

        observeBaseViewModel(viewModel)
        // Selector 0 handles loading and 1 handles the list.
        viewModel.loading.observe(this, SELLATOListObserver(0, this))
        viewModel.list.observe(this, SELLATOListObserver(1, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a request sent from the add screen shows up.
        viewModel.showLoading()
        // A missing stored ID is sent as an empty string.
        val studentId = Logger.getString("Student Access ID", null).orEmpty()
        // This runs in the view model's scope, so leaving the screen does not cancel a load
        // already started.
        viewModel.viewModelScope.launch { GetSellatoListSubmittedCoroutine(viewModel, studentId).load() }
    }
}

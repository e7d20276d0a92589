/*
 * Lists the student's requirement requests and offers a button to start a new one. onCreate only
 * binds the views and observers. The fetch happens in onResume, so it runs on first display and
 * again on every return. Two view-model streams feed one observer class told apart by its first
 * argument, and the companion getters let that code reach the add button, the completed layout and
 * the skeleton.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.requirement.SolmeDexListAdapter
import app.skeleton.SkeletonUtilsKt
import app.solmedex.viewmodel.SolmedexListFetch
import app.solmedex.viewmodel.SolmedexListViewModel
import app.stt.listeners.req.CloseListClick
import app.stt.listeners.req.OpenAddFromListClick
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SOLMEDEXListObserver

/**
 * The student's requirement requests for dissertation defense I; a new request can be added while
 * the latest one is neither waiting nor completed.
 */
class SOLMEDEXListActivity : BaseActivity() {

    companion object {
        /**
         * Static accessors for Java callers. Each one throws UninitializedPropertyAccessException
         * if used before onCreate has assigned its field.
         */
        @JvmStatic
        fun getAddButton(activity: SOLMEDEXListActivity): View = activity.buttonAddRequest

        @JvmStatic
        fun getCompletedLayout(activity: SOLMEDEXListActivity): View = activity.layoutCompleted

        @JvmStatic
        fun getSkeleton(activity: SOLMEDEXListActivity): o0.d.a.a = activity.skeleton
    }

    val viewModel by viewModel<SolmedexListViewModel>()

    @JvmField
    val adapter = SolmeDexListAdapter()

    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var buttonAddRequest: Button
    lateinit var layoutCompleted: View
    lateinit var skeleton: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_list)
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)
        buttonAddRequest = findViewById(R.id.button_add_request)
        layoutCompleted = findViewById(R.id.layout_completed)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stt_requirement_title)
        toolbar.setNavigationOnClickListener(CloseListClick(this))
        buttonAddRequest.setOnClickListener(OpenAddFromListClick(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The skeleton handle is kept in a field because the companion's getSkeleton hands it out.
        skeleton = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_counselling, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, SOLMEDEXListObserver(0, this))
        viewModel.listResultView.observe(this, SOLMEDEXListObserver(1, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a request sent from the add screen shows up.
        viewModel.showLoading()
        // Each resume starts a new fetch in viewModelScope, and an earlier fetch is not cancelled
        // here. A missing stored id becomes an empty id.
        val studentId = Logger.getString("Student Access ID", null).orEmpty()
        viewModel.viewModelScope.launch { SolmedexListFetch(viewModel, studentId).run() }
    }
}

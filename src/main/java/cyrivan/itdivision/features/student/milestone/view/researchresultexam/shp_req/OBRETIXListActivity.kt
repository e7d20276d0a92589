/*
 * Lists the student's submitted requirement requests for the result exam and offers a button to
 * add one. onCreate binds the views, attaches OBRETIXListAdapter with a skeleton, and observes the
 * loading flag and the list through OBRETIXListObserver. The companion's @JvmStatic getters expose
 * the private add button, the completed view and the skeleton to callers outside the class. The
 * list is fetched on every resume by GetListOBRETIXSubmittedJob, running in the view model's
 * scope.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.skeleton.SkeletonUtilsKt
import app.student.researchresult.ui.OBRETIXListAdapter
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import obretix.listeners.ListAddRequestListener
import obretix.listeners.ListCloseListener
import obretix.viewmodel.GetListOBRETIXSubmittedJob
import obretix.viewmodel.OBRETIXViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OBRETIXListObserver

/**
 * The student's requirement requests for the result exam; a new request can be added while the
 * latest one is neither waiting nor completed.
 */
class OBRETIXListActivity : BaseActivity() {

    companion object {
        /**
         * Each getter takes the activity and reads its private field. Calling one before onCreate
         * has set that field throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getAddButton(activity: OBRETIXListActivity): View = activity.addButton

        @JvmStatic
        fun getCompletedButton(activity: OBRETIXListActivity): View = activity.completedButton

        @JvmStatic
        fun getSkeleton(activity: OBRETIXListActivity): o0.d.a.a = activity.skeleton
    }

    val viewModel by viewModel<OBRETIXViewModel>()

    /**
     * A public Java field, so the helpers that receive this activity can fill it.
     */
    @JvmField
    val adapter = OBRETIXListAdapter()

    lateinit var toolbar: Toolbar
    lateinit var recyclerView: View
    lateinit var textViewEmpty: View
    private lateinit var addButton: View
    private lateinit var completedButton: View
    private lateinit var skeleton: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_list)
        toolbar = findViewById(R.id.toolbar)
        textViewEmpty = findViewById(R.id.textView_empty)
        addButton = findViewById(R.id.button_add_request)
        completedButton = findViewById(R.id.layout_completed)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView = list

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.shp_requirement_title)
        toolbar.setNavigationOnClickListener(ListCloseListener(this))
        addButton.setOnClickListener(ListAddRequestListener(this))

        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The skeleton is stored privately and reached from outside only through getSkeleton.
        skeleton = SkeletonUtilsKt.applyRitbusSkeleton(list, R.layout.item_counselling, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, OBRETIXListObserver(0, this))
        viewModel.list.observe(this, OBRETIXListObserver(1, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a request sent from the add screen shows up.
        viewModel.showLoading()
        // Without a stored "Student Access ID", the null default becomes "", and the request is
        // made with an empty id.
        val studentId = Logger.getString("Student Access ID", null).orEmpty()
        // A new job is launched on every resume. It is tied to the view model, not to the
        // activity's lifecycle, so a quick pause and resume can start a second load while the
        // first one is still running.
        viewModel.viewModelScope.launch { GetListOBRETIXSubmittedJob(viewModel, studentId).run() }
    }
}

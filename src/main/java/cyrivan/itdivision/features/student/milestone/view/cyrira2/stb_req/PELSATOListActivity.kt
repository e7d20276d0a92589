/*
 * Lists the student's requirement requests with a button to add one. onCreate binds the views,
 * builds a loading dialog from progress_loading, wires the back and add listeners and sends
 * loading and listResult to PELSATOListObserver cases 0 and 1. The fetch runs in onResume, after
 * onCreate has registered the observers. The companion gives Java callers static access to the
 * completed layout, the add button and the loading dialog.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pelsato.viewmodel.PelsaToListViewModel
import app.pelsato.viewmodel.getListPELSATO
import app.student.milestone.pelsato.adapter.PelsaToAdapter
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import pelsato.listeners.ListCloseListener
import pelsato.listeners.ListToAddListener
import unnamed.PELSATOListObserver

/**
 * The student's requirement requests for dissertation defense II; a new request can be added while
 * the latest one is neither waiting nor completed.
 */
class PELSATOListActivity : BaseActivity() {

    companion object {
        /**
         * Each accessor reads a lateinit field and throws UninitializedPropertyAccessException if
         * called before onCreate sets it.
         */
        @JvmStatic
        fun getCompletedView(activity: PELSATOListActivity): View = activity.layoutCompleted

        @JvmStatic
        fun getRequestView(activity: PELSATOListActivity): View = activity.buttonAddRequest

        @JvmStatic
        fun getLoadingDialog(activity: PELSATOListActivity): Dialog = activity.loadingDialog
    }

    val viewModel by viewModel<PelsaToListViewModel>()

    /**
     * Exposed to Java code as a plain public field.
     */
    @JvmField
    val adapter = PelsaToAdapter()

    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var buttonAddRequest: Button
    lateinit var layoutCompleted: View
    lateinit var loadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_list)
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)
        buttonAddRequest = findViewById(R.id.button_add_request)
        layoutCompleted = findViewById(R.id.layout_completed)
        // The dialog is created and given its content here but not shown.
        loadingDialog = Dialog(this).apply { setContentView(R.layout.progress_loading) }

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stb_requirement_title)
        toolbar.setNavigationOnClickListener(ListCloseListener(this))
        buttonAddRequest.setOnClickListener(ListToAddListener(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        observeBaseViewModel(viewModel)
        // One observer class, told apart by case 0 for loading and case 1 for the list.
        viewModel.loading.observe(this, PELSATOListObserver(0, this))
        viewModel.listResult.observe(this, PELSATOListObserver(1, this))
    }

    /**
     * showLoading runs before each request, so returning to the screen shows loading again even
     * when a list is already displayed.
     */
    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a request sent from the add screen shows up.
        viewModel.showLoading()
        // A missing student id is sent as an empty string.
        viewModel.getListPELSATO(Logger.getString("Student Access ID", null).orEmpty())
    }
}

/*
 * Shows the lecturer's waiting advisories as a paged list. onCreate binds the toolbar, the list,
 * its adapter, a scroll paging listener and a modal loading dialog. It then registers observers
 * for the view model's loading flag and advisory list, shows loading and requests the page held in
 * page. That value is 1 on every new instance, so a recreated screen starts again from the first
 * page.
 */
package cyrivan.itdivision.features.home.lecturer.view.waitingadvisory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advisory.adapter.AdvisoryFullAdapter
import app.fragments.FragmentNavigator
import app.fragments.ScrollPaginationListener
import app.lecturer.advisory.listeners.AdvisoryCloseListener
import app.lecturer.advisory.listeners.AdvisoryItemClickListener
import app.lecturer.advisory.listeners.AdvisoryPageListener
import app.lecturer.waitingadvisory.viewmodel.WaitingAdvisoryViewModel
import app.lecturer.waitingadvisory.viewmodel.getWaitingAdvisoryList
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.WaitingAdvisoryActivitiesListModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.WaitingAdvisoryObserver

/**
 * Every advisory waiting for the lecturer, ten per page.
 */
class WaitingAdvisoryListActivity : BaseActivity() {

    /**
     * Static accessors for other classes. loadingDialog is private, so getLoadingDialog is the
     * only way to reach it from outside.
     */
    companion object {
        @JvmStatic
        fun getContentView(activity: WaitingAdvisoryListActivity): View = activity.recyclerView

        @JvmStatic
        fun getEmptyView(activity: WaitingAdvisoryListActivity): View = activity.textViewEmpty

        @JvmStatic
        fun getLoadingDialog(activity: WaitingAdvisoryListActivity): Dialog = activity.loadingDialog
    }

    val viewModel: WaitingAdvisoryViewModel by viewModel()
    /**
     * Koin's inject returns a Lazy, so this field holds the Lazy, and the navigator is resolved on
     * the first read of its value.
     */
    val navigator = inject<FragmentNavigator>()

    @JvmField
    val advisoryAdapter = AdvisoryFullAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    private lateinit var loadingDialog: Dialog

    @JvmField
    var page = 1

    /**
     * The page the listener asks for next; the same counter the observer reads as page.
     */
    var pageIndex: Int
        get() = page
        set(value) {
            page = value
        }

    var offset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waiting_advisory_list)

        findViewById<Toolbar>(R.id.toolbar_waiting_advisory_list).setNavigationOnClickListener(AdvisoryCloseListener(this))
        textViewEmpty = findViewById(R.id.textView_empty_waiting_advisory_list)
        recyclerView = findViewById(R.id.recyclerView_waiting_advisory_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = advisoryAdapter
        // Made inline with no reference kept, so nothing in this class can reset its state.
        recyclerView.addOnScrollListener(ScrollPaginationListener(AdvisoryPageListener(this)))
        advisoryAdapter.onItemClick = AdvisoryItemClickListener(this)
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only code can dismiss it.
        loadingDialog = AlertDialog.Builder(this).setView(R.layout.progress_loading).setCancelable(false).create()

        viewModel.observeWithThisActivity()
        // The first argument tells the shared observer class which source it handles: 0 for
        // loading, 1 for the advisory list.
        viewModel.loading.observe(this, WaitingAdvisoryObserver<Boolean>(0, this))
        viewModel.advisoryList.observe(this, WaitingAdvisoryObserver<WaitingAdvisoryActivitiesListModel>(1, this))

        // Loading is shown before the request, so the indicator is already up when the result
        // arrives.
        viewModel.showLoading()
        viewModel.getWaitingAdvisoryList(page)
    }

    fun onPageLoaded(recyclerView: RecyclerView) = recyclerView.maintainLastPositionRecyclerviewForPaging()
}

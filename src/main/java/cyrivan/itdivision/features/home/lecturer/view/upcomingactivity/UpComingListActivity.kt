/*
 * Shows a paged list of upcoming activities with a type filter. onCreate binds the views, the
 * adapters and a bottom-sheet filter, and registers observers on the view model's loading,
 * activity-list and filter-list data. It then starts two coroutines: one for the first page of
 * activities and one for the filter types. Paging state lives in page, offset and the kept
 * ScrollPaginationListener. loadFirstPage puts all three back to their starting values and
 * refetches page 1 with the current filterType, which applyFilter sets from the checked filter
 * item.
 */
package cyrivan.itdivision.features.home.lecturer.view.upcomingactivity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.FragmentNavigator
import app.fragments.ScrollPaginationListener
import app.home.lecturer.upcomingactivity.viewmodel.UpComingActivityFilterListLoader
import app.home.lecturer.upcomingactivity.viewmodel.UpComingActivityListLoader
import app.home.lecturer.upcomingactivity.viewmodel.UpComingActivityListViewModel
import app.lecturer.upcomingactivity.listeners.UpComingCloseListener
import app.lecturer.upcomingactivity.listeners.UpComingItemClickListener
import app.lecturer.upcomingactivity.listeners.UpComingPageListener
import app.skeleton.SkeletonUtilsKt
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityFilterTypeModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityListModel
import home.lecturer.adapter.FilterTypeAdapter
import home.lecturer.adapter.UpcomingActivityAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.UpComingActivityObserver

/**
 * Every upcoming activity of the lecturer's students, ten per page, filtered by activity type from
 * a bottom sheet.
 */
class UpComingListActivity : BaseActivity() {

    /**
     * Static accessors, callable from Java as plain statics, that give other classes the list, the
     * empty-state text and the private skeleton field. getSkeleton is the only way to reach
     * skeleton from outside this class.
     */
    companion object {
        @JvmStatic
        fun getContentView(activity: UpComingListActivity): View = activity.recyclerView

        @JvmStatic
        fun getLoadingView(activity: UpComingListActivity): View = activity.textViewEmpty

        @JvmStatic
        fun getSkeleton(activity: UpComingListActivity): o0.d.a.a = activity.skeleton
    }

    val viewModel: UpComingActivityListViewModel by viewModel()
    val navigator: FragmentNavigator by inject()

    @JvmField
    val upcomingAdapter = UpcomingActivityAdapter()

    @JvmField
    val filterAdapter = FilterTypeAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    private lateinit var skeleton: o0.d.a.a
    private lateinit var filterDialog: BottomSheetDialog
    /**
     * Held as a field, unlike a listener made inline, so that loadFirstPage can reset its
     * lastPosition when a new filter restarts the list.
     */
    private val pagination = ScrollPaginationListener(UpComingPageListener(this))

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

    /**
     * Id of the checked activity type, or null for every type.
     */
    var filterType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_up_coming_list)

        findViewById<Toolbar>(R.id.toolbar_up_coming_list).setNavigationOnClickListener(UpComingCloseListener(this))
        textViewEmpty = findViewById(R.id.textView_empty_up_coming_list)
        recyclerView = findViewById(R.id.recyclerView_up_coming_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = upcomingAdapter
        recyclerView.addOnScrollListener(pagination)
        upcomingAdapter.onItemClick = UpComingItemClickListener(this)
        // skeleton is whatever applyRitbusSkeleton returns for this list and its item layout.
        skeleton = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_list_upcoming_activity_lecturer, 5)

        val filterView = layoutInflater.inflate(R.layout.bottom_sheet_up_coming_filter, null)
        val filterList = filterView.findViewById<RecyclerView>(R.id.recyclerView_filter_up_coming)
        filterList.layoutManager = LinearLayoutManager(this)
        filterList.adapter = filterAdapter
        filterView.findViewById<View>(R.id.button_apply_filter_up_coming).setOnClickListener { applyFilter() }
        filterDialog = BottomSheetDialog(this)
        filterDialog.setContentView(filterView)
        // The one dialog is built once and reused, so the filter adapter's check states stay the
        // same between openings.
        findViewById<View>(R.id.textView_filter_up_coming_list).setOnClickListener { filterDialog.show() }

        viewModel.observeWithThisActivity()
        // The first argument tells the shared observer class which source it handles: 0 for
        // loading, 1 for the activity list, 2 for the filter types.
        viewModel.loading.observe(this, UpComingActivityObserver<Boolean>(0, this))
        viewModel.activityList.observe(this, UpComingActivityObserver<UpComingActivityListModel>(1, this))
        viewModel.filterList.observe(this, UpComingActivityObserver<List<UpComingActivityFilterTypeModel>>(2, this))

        loadFirstPage()
        // Both loads run in viewModelScope, which is cancelled when the view model is cleared, not
        // when the activity is recreated. Filter types are fetched once per onCreate.
        viewModel.viewModelScope.launch { UpComingActivityFilterListLoader(viewModel).load() }
    }

    fun setupRecyclerView(recyclerView: RecyclerView) = recyclerView.maintainLastPositionRecyclerviewForPaging()

    private fun loadFirstPage() {
        page = 1
        offset = 0
        // Page 1, offset 0 and lastPosition -1 are the starting values, so paging under a new
        // filter begins from the top.
        pagination.lastPosition = -1
        viewModel.showLoading()
        // Copied to a local so the loader gets the filter as it is now. The coroutine body runs
        // later and would otherwise read the field at that later time.
        val type = filterType
        viewModel.viewModelScope.launch { UpComingActivityListLoader(viewModel, 1, type).load() }
    }

    private fun applyFilter() {
        // Takes the first checked item in adapter order, or null when none is checked, meaning
        // every type. If items A and B are both checked, only A's id is used.
        filterType = filterAdapter.items.firstOrNull { it.isChecked }?.id
        filterDialog.dismiss()
        loadFirstPage()
    }
}

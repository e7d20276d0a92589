/*
 * Shows the lecturer's waiting consultations as a paged list. onCreate binds the toolbar, the
 * list, its adapter, a scroll paging listener and the skeleton, then registers observers for the
 * view model's loading flag and consultation list. It then shows loading and requests currentPage.
 * pageIndex reads and writes that same counter.
 */
package cyrivan.itdivision.features.home.lecturer.view.waitingconsultation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consultation.adapter2.ConsultationFullAdapter
import app.fragments.FragmentNavigator
import app.fragments.ScrollPaginationListener
import app.lecturer.consultation.listeners.ConsultationCloseListener
import app.lecturer.consultation.listeners.ConsultationItemClickListener
import app.lecturer.consultation.listeners.ConsultationPageListener
import app.lecturer.waitingconsultation.viewmodel.WaitingConsultationViewModel
import app.lecturer.waitingconsultation.viewmodel.getWaitingConsultationList
import app.skeleton.SkeletonUtilsKt
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.WaitingConsultationListModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.WaitingConsultationObserver

/**
 * Every consultation waiting for the lecturer, ten per page.
 */
class WaitingConsultationListActivity : BaseActivity() {

    /**
     * Static accessors for other classes. skeleton is private, so accessSkeleton is the only way
     * to reach it from outside.
     */
    companion object {
        @JvmStatic
        fun accessContentView(activity: WaitingConsultationListActivity): View = activity.recyclerView

        @JvmStatic
        fun accessSkeleton(activity: WaitingConsultationListActivity): o0.d.a.a = activity.skeleton

        @JvmStatic
        fun accessTextViewEmpty(activity: WaitingConsultationListActivity): TextView = activity.textViewEmpty
    }

    val viewModel: WaitingConsultationViewModel by viewModel()
    /**
     * Holds Koin's Lazy, not the navigator itself, which is resolved on the first read of its
     * value.
     */
    val navigator = inject<FragmentNavigator>()

    @JvmField
    val consultationAdapter = ConsultationFullAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    private lateinit var skeleton: o0.d.a.a

    /**
     * Starts at 1 on every new instance, so a recreated screen requests the first page again.
     */
    @JvmField
    var currentPage = 1

    /**
     * The page the listener asks for next; the same counter the observer reads as currentPage.
     */
    var pageIndex: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    var offset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waiting_consultation_list)

        findViewById<Toolbar>(R.id.toolbar_waiting_consultation_list).setNavigationOnClickListener(ConsultationCloseListener(this))
        textViewEmpty = findViewById(R.id.textView_empty_waiting_consultation_list)
        recyclerView = findViewById(R.id.recyclerView_waiting_consultation_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = consultationAdapter
        // Made inline with no reference kept, so nothing in this class can reset the listener's
        // state.
        recyclerView.addOnScrollListener(ScrollPaginationListener(ConsultationPageListener(this)))
        consultationAdapter.onItemClick = ConsultationItemClickListener(this)
        // skeleton is whatever applyRitbusSkeleton returns for this list and the item layout
        // shared by advisories and consultations.
        skeleton = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_list_waiting_advisory_and_consultation, 5)

        viewModel.observeWithThisActivity()
        // The first argument tells the shared observer class which source it handles: 0 for
        // loading, 1 for the consultation list.
        viewModel.loading.observe(this, WaitingConsultationObserver<Boolean>(0, this))
        viewModel.consultationList.observe(this, WaitingConsultationObserver<WaitingConsultationListModel>(1, this))

        viewModel.showLoading()
        // Requests currentPage, which is 1 at this point, after showLoading has set the loading
        // state.
        viewModel.getWaitingConsultationList(currentPage)
    }

    fun finishLoading(recyclerView: RecyclerView) = recyclerView.maintainLastPositionRecyclerviewForPaging()
}

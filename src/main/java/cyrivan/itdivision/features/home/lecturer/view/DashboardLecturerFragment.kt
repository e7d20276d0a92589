/*
 * Shows a lecturer's dashboard: four statistic counters, three lists (upcoming activities, waiting
 * advisories, waiting consultations) and a notification badge in the toolbar, all fed by LiveData
 * on a Koin-provided view model. onCreateView inflates the binding, then onViewCreated copies its
 * views into fields, registers observers and attaches the adapters and skeleton loaders. onResume
 * launches five loads on the view model's scope, and their results reach the screen through those
 * observers. One loading flag switches all three skeletons together. Click handlers get this
 * fragment and reach its views and navigator through public fields, getService and the companion
 * accessors.
 */
package cyrivan.itdivision.features.home.lecturer.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity

import com.radyalabs.base.fragment.BaseFragment

import app.ui.drawer.FragmentDashboardLecturerBinding
import home.lecturer.adapter.DashboardUpcomingAdapter
import app.advisory.adapter.AdvisoryAdapter
import app.consultation.adapter2.ConsultationAdapter
import app.home.lecturer.viewmodel.DashboardLecturerViewModel
import app.home.lecturer.viewmodel.getNotificationBadge
import app.home.lecturer.viewmodel.getStatistic
import app.home.lecturer.viewmodel.getUpComingActivityList
import app.lecturer.home.listeners.AdvisoryClickHandler
import app.lecturer.home.listeners.ConsultationClickHandler
import app.lecturer.home.listeners.UpcomingActivityClickHandler
import app.core.skeleton.applySkeleton
import app.fragments.FragmentNavigator
import app.util.text.setGone
import core.skeleton.loader.SkeletonLoader
import unnamed.DashboardLecturerClickListener

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * View fields are valid only between onViewCreated and onDestroyView, while the three adapters
 * live as long as the fragment instance and are reattached to each new view.
 */
class DashboardLecturerFragment : BaseFragment() {
    private var _binding : FragmentDashboardLecturerBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout or after onDestroyView clears _binding,
     * so only touch it between those two points.
     */
    private val binding get() = _binding!!

    /**
     * Koin resolves this lazily on first access, scoped to this fragment, so the same view model
     * and its LiveData survive view recreation.
     */
    private val viewModel by viewModel<DashboardLecturerViewModel>()
    /**
     * Resolved lazily by Koin's inject delegate on first read, which is normally through
     * getService.
     */
    private val fragmentNavigator by inject<FragmentNavigator>()

    /**
     * Public so outside handlers can read them; being lateinit, any read before onViewCreated
     * assigns them throws UninitializedPropertyAccessException.
     */
    lateinit var textViewNumberAcademicCounselor : TextView
    lateinit var textViewNumberPromotor : TextView
    lateinit var textViewNumberExaminer : TextView
    lateinit var textViewNumberReviewer : TextView
    private lateinit var buttonShowMoreUpComingActivity : Button
    private lateinit var buttonShowMoreWaitingAdvisory : Button
    private lateinit var buttonShowMoreWaitingConsultation : Button
    private lateinit var recyclerViewUpComingActivity : RecyclerView
    lateinit var recyclerViewWaitingAdvisory : RecyclerView
    private lateinit var recyclerViewWaitingConsultation : RecyclerView
    private lateinit var textViewEmptyUpComingActivity : TextView
    private lateinit var textViewEmptyWaitingAdvisory : TextView
    private lateinit var textViewEmptyWaitingConsultation : TextView
    /**
     * Assigned from applySkeleton near the end of onViewCreated, after the loading observer that
     * uses them is registered.
     */
    private lateinit var skeletonRecyclerViewUpComingActivity : SkeletonLoader
    private lateinit var skeletonRecyclerViewWaitingAdvisory: SkeletonLoader
    private lateinit var skeletonRecyclerViewWaitingConsultation: SkeletonLoader

    @JvmField val upComingActivityAdapter = DashboardUpcomingAdapter()
    @JvmField val waitingAdvisoryAdapter = AdvisoryAdapter()
    @JvmField val waitingConsultationAdapter = ConsultationAdapter()

    /**
     * Set in onCreateOptionsMenu rather than onViewCreated, because the badge lives inside the
     * menu item's action view.
     */
    private lateinit var textViewBadge : TextView

    override fun onInitialize() { }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_notification, menu)
        val menuItem = menu.findItem(R.id.menu_notification)
        // The menu item uses a custom action view; the badge is looked up inside it, and the cast
        // requires notification_badge to be a TextView.
        textViewBadge = menuItem.actionView.findViewById<View>(R.id.notification_badge) as TextView
        // Hidden until waitingCount reports a value, so a stale badge never shows before the first
        // load.
        textViewBadge.setGone()

        // The badge is only shown while there are notifications
        viewModel.waitingCount.observe(viewLifecycleOwner, Observer {
            // For example, a count of 3 gives 3 > 0 and shows the badge, while 0 hides it again.
            textViewBadge.isVisible = it > INITIAL_STATE
        })
        // A custom action view takes the click itself, so item selection is not dispatched
        // automatically; forwarding keeps one navigation path in onOptionsItemSelected.
        menuItem.actionView.setOnClickListener { onOptionsItemSelected(menuItem) }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDashboardLecturerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing each adapter makes RecyclerView unregister from it, so the long-lived adapters
        // stop referencing the destroyed views before the binding is dropped.
        recyclerViewUpComingActivity.adapter = null
        recyclerViewWaitingAdvisory.adapter = null
        recyclerViewWaitingConsultation.adapter = null
        super.onDestroyView()
        // After this, any read of binding throws until the next onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_notification) {
            // With no attached activity nothing is launched, but the click is still reported as
            // handled.
            activity?.let { activity ->
                val intent = Intent(activity, NotificationListActivity::class.java).apply {
                    // Marks the launch as coming from inside the app.
                    putExtra("from_foreground", true)
                }
                activity.startActivity(intent)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Every resume reloads all five data sets, so returning from another screen refreshes
        // counts and lists. Each load gets its own coroutine on viewModelScope, so one slow load
        // does not hold up the others, and all of them outlive this fragment's pause.
        with(viewModel) {
            showLoading()
            viewModelScope.launch { getNotificationBadge() }
        }
        with(viewModel) {
            showLoading()
            viewModelScope.launch { getStatistic() }
        }
        with(viewModel) {
            showLoading()
            viewModelScope.launch { getUpComingActivityList() }
        }
        with(viewModel) {
            showLoading()
            viewModelScope.launch { getWaitingAdvisoryList() }
        }
        with(viewModel) {
            showLoading()
            viewModelScope.launch { getWaitingConsultationList() }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView has set _binding. The companion accessors and outside
        // handlers depend on these fields being filled here.
        textViewNumberAcademicCounselor = binding.textViewNumberAcademicCounselorFragmentDashboard
        textViewNumberPromotor = binding.textViewNumberPromotorDashboard
        textViewNumberExaminer = binding.textViewNumberPengujiDashboard
        textViewNumberReviewer = binding.textViewNumberReviewerDashboard
        buttonShowMoreUpComingActivity = binding.buttonShowMoreUpComingActivity
        buttonShowMoreWaitingAdvisory = binding.buttonShowMoreWaitingAdvisory
        buttonShowMoreWaitingConsultation = binding.buttonShowMoreWaitingConsultation
        recyclerViewUpComingActivity = binding.recyclerViewUpcomingActivityFragmentDashboard
        recyclerViewWaitingAdvisory = binding.recyclerViewWaitingAdvisoryFragmentDashboard
        recyclerViewWaitingConsultation = binding.recyclerViewWaitingConsultationFragmentDashboard
        textViewEmptyUpComingActivity = binding.textViewEmptyUpComingActivity
        textViewEmptyWaitingAdvisory = binding.textViewEmptyWaitingAdvisoryActivity
        textViewEmptyWaitingConsultation = binding.textViewEmptyWaitingConsultationActivity

        observeBaseViewModel(viewModel)

        // This observer reads skeleton loaders assigned further down. That works because LiveData
        // only delivers once the view lifecycle is started, which is after onViewCreated returns.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                skeletonRecyclerViewUpComingActivity.showSkeleton()
                skeletonRecyclerViewWaitingAdvisory.showSkeleton()
                skeletonRecyclerViewWaitingConsultation.showSkeleton()
            } else {
                skeletonRecyclerViewUpComingActivity.showOriginal()
                skeletonRecyclerViewWaitingAdvisory.showOriginal()
                skeletonRecyclerViewWaitingConsultation.showOriginal()
            }
        })

        viewModel.statistic.observe(viewLifecycleOwner, Observer {
            // A null statistic writes "0" into all four counters, so stale numbers from an earlier
            // load are not left on screen.
            if (it == null) {
                textViewNumberAcademicCounselor.setText("0")
                textViewNumberPromotor.setText("0")
                textViewNumberExaminer.setText("0")
                textViewNumberReviewer.setText("0")
            } else {
                // Each counter shows one numeric field as text, for example mentored = 5 displays
                // "5".
                textViewNumberAcademicCounselor.setText(it.mentored.toString())
                textViewNumberPromotor.setText(it.totalPromotored.toString())
                textViewNumberExaminer.setText(it.totalExamined.toString())
                textViewNumberReviewer.setText(it.reviewed.toString())
            }
        })

        viewModel.upcomingActivities.observe(viewLifecycleOwner, Observer {
            // On null only the empty message text is set; the adapter is not called, so it keeps
            // whatever items it held before.
            if (it == null) {
                textViewEmptyUpComingActivity.setText(R.string.up_coming_activity_empty)
            } else {
                upComingActivityAdapter.setItems(it)
            }
        })

        viewModel.advisoryList.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                textViewEmptyWaitingAdvisory.setText(R.string.waiting_advisory_empty)
            } else {
                waitingAdvisoryAdapter.setItems(it)
            }
        })

        viewModel.consultationList.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                textViewEmptyWaitingConsultation.setText(R.string.waiting_consultation_empty)
            } else {
                waitingConsultationAdapter.setItems(it)
            }
        })

        // Without this, onCreateOptionsMenu is never called and the notification badge is never
        // set up.
        setHasOptionsMenu(true)

        recyclerViewUpComingActivity.adapter = upComingActivityAdapter
        // Vertical and not reversed, so items appear top to bottom in adapter order.
        recyclerViewUpComingActivity.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that content changes do not resize the view itself, which spares a
        // full layout pass on each update.
        recyclerViewUpComingActivity.setHasFixedSize(true)

        // The returned loader is what the loading observer switches between showSkeleton and
        // showOriginal.
        skeletonRecyclerViewUpComingActivity = recyclerViewUpComingActivity.applySkeleton(
            layoutItem = R.layout.item_list_upcoming_activity_lecturer,
            itemsCount = 2,
            maskColor = ContextCompat.getColor(binding.root.context, R.color.colorBackground)
        )

        recyclerViewWaitingAdvisory.adapter = waitingAdvisoryAdapter
        recyclerViewWaitingAdvisory.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        recyclerViewWaitingAdvisory.setHasFixedSize(true)

        skeletonRecyclerViewWaitingAdvisory = recyclerViewWaitingAdvisory.applySkeleton(
            layoutItem = R.layout.item_list_waiting_advisory_and_consultation,
            itemsCount = 2,
            maskColor = ContextCompat.getColor(binding.root.context, R.color.colorBackground)
        )

        recyclerViewWaitingConsultation.adapter = waitingConsultationAdapter
        recyclerViewWaitingConsultation.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        recyclerViewWaitingConsultation.setHasFixedSize(true)

        skeletonRecyclerViewWaitingConsultation = recyclerViewWaitingConsultation.applySkeleton(
            layoutItem = R.layout.item_list_waiting_advisory_and_consultation,
            itemsCount = 2,
            maskColor = ContextCompat.getColor(binding.root.context, R.color.colorBackground)
        )

        // Each "show more" button opens its full list activity: 0 upcoming, 1 advisory,
        // 2 consultation.
        buttonShowMoreUpComingActivity.setOnClickListener(DashboardLecturerClickListener(0, this))
        buttonShowMoreWaitingAdvisory.setOnClickListener(DashboardLecturerClickListener(1, this))
        buttonShowMoreWaitingConsultation.setOnClickListener(DashboardLecturerClickListener(2, this))

        // Detail screens are opened through the navigator (getService) with the item's id.
        upComingActivityAdapter.onItemClick = UpcomingActivityClickHandler(this)
        waitingAdvisoryAdapter.onItemClick = AdvisoryClickHandler(this)
        waitingConsultationAdapter.onItemClick = ConsultationClickHandler(this)

    }

    /**
     * Handlers built with this fragment use this to reach the injected navigator, because the
     * field itself is private.
     */
    fun getService(): FragmentNavigator = fragmentNavigator

    companion object {
        /**
         * Threshold for the badge: a waiting count must be greater than this for the badge to
         * show.
         */
        const val INITIAL_STATE = 0

        // Static accessors read by unnamed.DashboardLecturerObserver.
        @JvmStatic fun getRecyclerViewUpComingActivity(f: DashboardLecturerFragment) = f.recyclerViewUpComingActivity
        /**
         * recyclerViewWaitingAdvisory and the four counters are already public, so only private
         * views need accessors here. Each accessor throws if it is called before onViewCreated
         * assigns its field.
         */
        @JvmStatic fun getRecyclerViewWaitingConsultation(f: DashboardLecturerFragment) = f.recyclerViewWaitingConsultation
        @JvmStatic fun getTextViewEmptyUpComingActivity(f: DashboardLecturerFragment) = f.textViewEmptyUpComingActivity
        @JvmStatic fun getTextViewEmptyWaitingAdvisory(f: DashboardLecturerFragment) = f.textViewEmptyWaitingAdvisory
        @JvmStatic fun getTextViewEmptyWaitingConsultation(f: DashboardLecturerFragment) = f.textViewEmptyWaitingConsultation
        @JvmStatic fun getSkeletonRecyclerViewUpComingActivity(f: DashboardLecturerFragment) = f.skeletonRecyclerViewUpComingActivity
        @JvmStatic fun getSkeletonRecyclerViewWaitingAdvisory(f: DashboardLecturerFragment) = f.skeletonRecyclerViewWaitingAdvisory
        @JvmStatic fun getSkeletonRecyclerViewWaitingConsultation(f: DashboardLecturerFragment) = f.skeletonRecyclerViewWaitingConsultation
    }
}

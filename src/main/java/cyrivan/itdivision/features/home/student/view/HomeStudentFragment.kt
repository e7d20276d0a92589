/*
 * Shows a student's home screen. It binds the milestone layout and covers the header container and
 * the milestone list with shimmer skeletons. It then feeds three LiveData streams from
 * HomeStudentFragmentViewModel into observer objects that receive this fragment. On each onResume
 * it reads the stored student access ID and launches two ViewModel loads in the ViewModel's scope:
 * the notification badge and the home data. The options menu adds a notification action whose
 * badge visibility follows the badge count and whose tap opens NotificationListActivity.
 */
package cyrivan.itdivision.features.home.student.view

import app.util.view.ViewUtils
import com.orhanobut.hawk.Hawk
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.observe
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.databinding.FragmentMilestoneStudentBinding
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity
import app.home.student.listeners.LecturerListObserver
import app.home.student.listeners.LoadingStateObserver
import app.home.student.listeners.StudentMilestoneObserver
import app.student.profile.viewmodel.HomeStudentFragmentViewModel
import app.student.profile.viewmodel.getNotificationBadge
import app.student.profile.viewmodel.gettingHomeStudentData
import cyrivan.itdivision.features.student.milestone.view.MilestoneAdapter
import app.core.skeleton.applySkeleton
import app.core.skeleton.createSkeletonWithDefaults
import com.radyalabs.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeStudentFragment : BaseFragment() {

    /**
     * Holds the view binding only while the view exists: it is set in onCreateView and cleared in
     * onDestroyView, so the fragment does not keep the view tree after the view is destroyed.
     */
    private var _binding: FragmentMilestoneStudentBinding? = null

    /**
     * Throws NullPointerException if read outside that window, for example from a callback that
     * arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: HomeStudentFragmentViewModel by viewModel()

    private val navigator: app.fragments.FragmentNavigator by inject()

    /**
     * Public Lazy holder. The adapter is built on the first read of adapter in onViewCreated, and
     * the same instance is reused when the view is recreated, because the fragment outlives its
     * view.
     */
    val adapterLazy = lazy { MilestoneAdapter(navigator) }
    private val adapter by adapterLazy

    private lateinit var containerView: ConstraintLayout

    private lateinit var textViewBadge: TextView

    /**
     * These public lateinit views are assigned in onViewCreated, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textViewCurrentMilestone: TextView

    lateinit var textViewLabel: TextView

    lateinit var textViewDate: TextView

    lateinit var textViewCurrentStep: TextView

    lateinit var textViewStatus: TextView

    private lateinit var recyclerView: RecyclerView

    lateinit var textViewFooterInformation: TextView

    var subtitle = ""

    /**
     * Skeleton handles for the header container and the list. Both are created in onViewCreated,
     * and a() is called on each right after its colour and duration are set.
     */
    lateinit var skeleton : o0.d.a.a

    lateinit var skeletonRecyclerView : o0.d.a.a

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerView = binding.containerView
        textViewCurrentMilestone = binding.textViewCurrentMilestoneFragmentMilestone
        textViewLabel = binding.textViewLabelFragmentMilestone
        textViewDate = binding.textViewDateFragmentMilestone
        textViewCurrentStep = binding.textViewCurrentStepFragmentMilestone
        textViewStatus = binding.textViewStatus
        recyclerView = binding.recyclerViewMilestoneFragmentMilestone
        textViewFooterInformation = binding.textViewFooterInformation

        skeleton = containerView.createSkeletonWithDefaults()
        // Both skeletons use colorBackground as the shimmer colour and a 1250 ms cycle.
        skeleton.shimmerColor = ContextCompat.getColor(requireContext(),R.color.colorBackground)
        skeleton.shimmerDurationInMillis = 1250
        skeleton.a()

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        // Tells RecyclerView that its own size does not depend on its content, so adapter changes
        // do not force a full relayout of the parent.
        recyclerView.setHasFixedSize(true)

        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_circle_status, 7)
        val shimmerColor = ContextCompat.getColor(requireContext(),R.color.colorBackground)
        skeletonRecyclerView.shimmerColor = shimmerColor
        skeletonRecyclerView.shimmerDurationInMillis = 1250
        skeletonRecyclerView.a()

        bindViewModel(viewModel)
        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView and are
        // registered again when the view is rebuilt.
        viewModel.loading.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.student.observe(viewLifecycleOwner,StudentMilestoneObserver(this))
        viewModel.milestones.observe(viewLifecycleOwner, LecturerListObserver(this))
        // Without this call onCreateOptionsMenu is never invoked, and the badge never appears.
        setHasOptionsMenu(true)
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMilestoneStudentBinding.inflate(inflater, container, false)

        return binding.root
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_notification, menu)

        val menuItem = menu.findItem(R.id.menu_notification)
        val actionView = menuItem.actionView

        textViewBadge = actionView.findViewById<View>(R.id.notification_badge) as TextView
        // The badge starts hidden and becomes visible only when a positive count arrives.
        ViewUtils.setGone(textViewBadge)

         // A null count becomes 0 and hides the badge, while a count of 3 shows it. Only
         // visibility changes here; the number is not written into the badge.
         viewModel.badgeCount.observe(this.viewLifecycleOwner) { countBadge ->
            if ((countBadge ?: 0) <= 0) {
                this.textViewBadge.visibility = View.GONE
                return@observe
            }

            this.textViewBadge.visibility = View.VISIBLE
        }

        // A custom action view handles its own clicks, so the tap is forwarded to
        // onOptionsItemSelected to share the plain menu item's handling.
        actionView.setOnClickListener {
            onOptionsItemSelected(menuItem)
        }


    }

    /**
     * Runs on every return to the foreground, so the badge and home data are fetched again each
     * time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.showLoading()

        // Both loads run in viewModelScope, so they continue if the view is destroyed, and their
        // completion order is not fixed.
        viewModel.viewModelScope.launch {
           viewModel.getNotificationBadge()
        }

        viewModel.showLoading()

        // A missing ID throws IllegalStateException, so the ID must be stored under this exact key
        // before this fragment resumes.
        val userAccessIdResult = Hawk.get<String>("Student Access ID", null)
            ?: throw IllegalStateException("Student Access ID not found")

        viewModel.viewModelScope.launch {
            viewModel.gettingHomeStudentData(userAccessIdResult)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_notification -> {
                // If activity is null nothing is started, yet the item is still reported as
                // handled by returning true.
                activity?.let { context ->
                    val intent = Intent(context, NotificationListActivity::class.java)
                    intent.putExtra("from_foreground", true)
                    context.startActivity(intent)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}

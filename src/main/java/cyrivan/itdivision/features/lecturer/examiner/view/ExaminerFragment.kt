/*
 * Hosts the examiner screen as a tab layout over a view pager. It builds the view binding by hand
 * and fails fast if a required view is missing. Once the view exists, it attaches a skeleton
 * loader to the tabs and signals loading. It then reads the stored userID and asks the shared
 * ViewModel to load list data. An ExaminerTabsObserver reacts to the resulting studentIds. The
 * binding and skeleton are valid only between onCreateView and onDestroyView.
 */
package cyrivan.itdivision.features.lecturer.examiner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.ui.tabs.TabsPagerBinding
import examiner.view.adapter.ExaminerTabsObserver
import app.examiner.viewmodel.ExaminerViewModel
import app.core.skeleton.createSkeleton
import cyrivan.itdivision.dissertation.R
import com.google.android.material.tabs.TabLayout
import com.radyalabs.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import core.skeleton.loader.SkeletonLoader
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExaminerFragment : BaseFragment() {

    companion object {
        /**
         * ExaminerListFragment compares its "mentor_position" argument against this value to pick
         * which list to load.
         */
        const val DEFAULT_POSITION = 0
    }

    private var _binding: TabsPagerBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    val binding get() = _binding!!

    private val viewModel: ExaminerViewModel by viewModel()
    /**
     * Created from the tabs in onViewCreated and dropped in onDestroyView so it does not outlive
     * the view it wraps.
     */
    private var tabMediator: SkeletonLoader? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The filter item is consumed here with no further action; any other item goes to the
            // superclass.
            R.id.menu_filter -> true
            else -> {
                j("Menu Not Found")
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_examiner, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_examiner, container, false)
        // id of the view looked up last, reported if it is missing
        var id = R.id.tabs
        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        if (tabs != null) {
            id = R.id.view_pager
            val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
            if (viewPager != null) {
                // The layout root must be a CoordinatorLayout, otherwise this cast throws a
                // ClassCastException.
                _binding = TabsPagerBinding(view as CoordinatorLayout, tabs, viewPager)
                return binding.root
            }
        }
        // If tabs is missing, id is still R.id.tabs; if tabs exists but the pager is missing, id
        // is R.id.view_pager. Either way the name of the first missing view goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun d() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabMediator = binding.tabs.createSkeleton()
        observeViewModel(viewModel)
        viewModel.showLoading()
        // Throws an IllegalStateException when no "userID" value is stored, so the screen cannot
        // open without a signed-in id.
        val binusianId = Logger.get<String?>("userID", null) ?: error("Binusian ID is not found")
        // Runs in the ViewModel's scope, so the load is tied to the ViewModel's lifetime rather
        // than to this view.
        viewModel.viewModelScope.launch { viewModel.loadListNumber(binusianId) }
        // Bound to viewLifecycleOwner, so the observer stops receiving updates once the view is
        // destroyed.
        viewModel.studentIds.observe(viewLifecycleOwner, ExaminerTabsObserver(this))
        setHasOptionsMenu(true)
    }
}

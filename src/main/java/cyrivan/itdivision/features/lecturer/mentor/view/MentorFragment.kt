/*
 * Hosts the tab bar and view pager of the lecturer's mentor screen. It binds the layout by hand
 * into MainTabsBinding, asks the view model for statistics once the view exists, and hands each
 * statistics emission to an observer that builds the tabs. While the view model's loading flag is
 * true the tab skeleton gets b, and when it turns false it gets c. The options menu items only
 * show their own title as a message.
 */
package cyrivan.itdivision.features.lecturer.mentor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.ui.bind.main.MainTabsBinding
import app.mentor.viewmodel.MentorViewModel
import app.core.skeleton.createSkeleton
import cyrivan.itdivision.dissertation.R
import com.google.android.material.tabs.TabLayout
import com.radyalabs.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MentorFragment : BaseFragment() {
    private val viewModel: MentorViewModel by viewModel()
    /**
     * Holds what createSkeleton returned for the tab bar; it is assigned in onViewCreated, and the
     * loading observer reads it.
     */
    lateinit var tabMediator: o0.d.a.a

    private var _binding: MainTabsBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView clears it; reading it
     * outside that window throws.
     */
    val binding get() = _binding!!

    /**
     * This menu is requested only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_mentor, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the layout's views, failing on the first one that is missing
        val view = inflater.inflate(R.layout.fragment_mentor, container, false)
        // Tracks which lookup failed so the exception names it: if tabs is found but view_pager is
        // not, the message names view_pager.
        var missingId = R.id.tabs
        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        if (tabs != null) {
            missingId = R.id.view_pager
            val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
            if (viewPager != null) {
                // The cast requires the layout's root to be a CoordinatorLayout; any other root
                // type throws ClassCastException.
                _binding = MainTabsBinding(view as CoordinatorLayout, tabs, viewPager)
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment does not hold views after they are
        // destroyed; binding then throws until onCreateView runs again.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * All three known items return true, marking the click as handled; an unknown id shows a
     * message and defers to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_search_mentor -> {
                showMessage(item.title.toString())
                true
            }
            R.id.menu_sort_mentor -> {
                showMessage(item.title.toString())
                true
            }
            R.id.menu_filter_mentor -> {
                showMessage(item.title.toString())
                true
            }
            else -> {
                showMessage("Menu not found")
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.tabs) {
            // This must run before the loading observer is registered, because that observer uses
            // tabMediator, and a lateinit read before assignment throws.
            tabMediator = this.createSkeleton()
        }

        observeViewModel(viewModel)
        // Loading is set before the request starts, so the skeleton is already requested when the
        // loading observer first delivers.
        viewModel.showLoading()
        // Launched in the view model's scope, so the request is not cancelled when this view is
        // destroyed.
        viewModel.viewModelScope.launch { viewModel.loadStaticNumbers() }

        // Bound to viewLifecycleOwner, so no updates arrive after onDestroyView.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                tabMediator.b()
            } else {
                tabMediator.c()
            }
        })

        // The tabs are attached to the pager only once statistics arrive; the counts label the
        // four tabs, and every emission repeats the setup.
        viewModel.staticNumbers.observe(viewLifecycleOwner, unnamed.MentorFragmentObserver<List<String>>(1, this))

        setHasOptionsMenu(true)
    }

    companion object {
        /**
         * Position 0 is also the value MentorListFragment maps to the mentored-student list.
         */
        const val DEFAULT_POSITION = 0
    }
}

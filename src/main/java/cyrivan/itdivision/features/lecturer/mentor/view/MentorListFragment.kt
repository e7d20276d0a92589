/*
 * Shows one list of a lecturer's students, picked by the "mentor_position" argument: 0 loads
 * mentored students, 1 promoted, 2 first co-promoted and 3 second co-promoted. The user's ID comes
 * from Hawk under "userID" and goes to the matching view model load call. Results reach the screen
 * through studentStatuses and EmptyStateObserver. Row clicks on the shared adapter go to
 * StudentStatusClickHandler. The base class reports loading changes through onLoadingChanged,
 * which drives the recycler skeleton, so that skeleton must be assigned before loading starts.
 */
package cyrivan.itdivision.features.lecturer.mentor.view

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.main.MainListBinding
import app.mentor.ui.EmptyStateObserver
import app.mentor.ui.StudentStatusClickHandler
import app.mentor.viewmodel.MentorViewModel
import app.lecturer.status.adapter.StudentStatusAdapter
import app.core.skeleton.applySkeleton
import cyrivan.itdivision.dissertation.R
import com.radyalabs.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MentorListFragment : BaseFragment() {
    private val viewModel: MentorViewModel by viewModel()
    /**
     * Koin's inject returns a Lazy, so the navigator is resolved only on first access to its
     * value.
     */
    val serviceLazy: Lazy<app.fragments.FragmentNavigator> = inject()

    /**
     * Calls b when loading and c otherwise. recycleViewSkeleton is lateinit, so a call that
     * arrives before onViewCreated assigns it throws.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            recycleViewSkeleton.b()
        } else {
            recycleViewSkeleton.c()
        }
    }

    private var _binding: MainListBinding? = null
    val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the layout's views, failing on the first one that is missing
        val view = inflater.inflate(R.layout.fragment_lecturer_mentor_list, container, false)
        // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        val rootLayout = view as ConstraintLayout
        // Records which lookup is pending so the exception names the first missing view.
        var missingId = R.id.container_empty_student
        val containerEmptyStudent = view.findViewById<LinearLayout>(R.id.container_empty_student)
        if (containerEmptyStudent != null) {
            missingId = R.id.recycle_view_lecturer_list
            val recycleViewLecturerList = view.findViewById<RecyclerView>(R.id.recycle_view_lecturer_list)
            if (recycleViewLecturerList != null) {
                // The inflated root is passed twice, once as the binding root and once as
                // rootLayout.
                _binding = MainListBinding(view, rootLayout, containerEmptyStudent, recycleViewLecturerList)
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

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

        observeViewModel(viewModel)

        // With no arguments bundle the expression is null and this throws; with a bundle that
        // lacks the key, getInt returns 0, which selects the mentored list.
        mentorPosition = arguments?.getInt("mentor_position", DEFAULT_POSITION)
            ?: throw IllegalStateException("type is null")

        with(binding.recycleViewLecturerList) {
            layoutManager = LinearLayoutManager(context)
            // The adapter is created with the fragment, not the view, so the same instance is
            // reattached each time the view is recreated.
            adapter = this@MentorListFragment.adapter

            // Spacing of 16dp and 8dp, converted to pixels
            addItemDecoration(app.adapter.SpacingItemDecoration(
                (16 * context.resources.displayMetrics.density).toInt(),
                (8 * context.resources.displayMetrics.density).toInt(),
                false)
            )
        }

        // Set on the shared adapter, so the listener lasts as long as the fragment.
        adapter.onItemClickListener = StudentStatusClickHandler(this)

        // Uses item_student_status as the placeholder row layout, tinted with colorBackground.
        recycleViewSkeleton = binding.recycleViewLecturerList.applySkeleton(
            R.layout.item_student_status,
            color = ContextCompat.getColor(binding.root.context, R.color.colorBackground)
        )


        // Registered before any load starts, so the first result of the request below is observed.
        viewModel.studentStatuses.observe(viewLifecycleOwner, EmptyStateObserver(this))
        // In each branch loading is set, then the user ID is read on the main thread; a missing ID
        // throws before anything is launched. A position outside 0 to 3 loads nothing and leaves
        // loading unset.
        when (mentorPosition) {
            DEFAULT_POSITION -> {
                viewModel.showLoading()
                val binusianId: String = Hawk.get<String>("userID", null) ?: throw IllegalStateException("Binusian ID is not found")
                viewModel.viewModelScope.launch { viewModel.loadMentor(binusianId) }
            }
            1 -> {
                viewModel.showLoading()
                val binusianId: String = Hawk.get<String>("userID", null) ?: throw IllegalStateException("Binusian ID is not found")
                viewModel.viewModelScope.launch { viewModel.loadPromoter(binusianId) }
            }
            2 -> {
                viewModel.showLoading()
                val binusianId: String = Hawk.get<String>("userID", null) ?: throw IllegalStateException("Binusian ID is not found")
                viewModel.viewModelScope.launch { viewModel.loadCoPromoter1(binusianId) }
            }
            3 -> {
                viewModel.showLoading()
                val binusianId: String = Hawk.get<String>("userID", null) ?: throw IllegalStateException("Binusian ID is not found")
                viewModel.viewModelScope.launch { viewModel.loadCoPromoter2(binusianId) }
            }
            else -> {
                // nothing happen
            }
        }
    }

    /**
     * Built at construction, so it exists before onViewCreated attaches it to the recycler.
     */
    val adapter = StudentStatusAdapter()
    private lateinit var recycleViewSkeleton: o0.d.a.a
    /**
     * Overwritten in onViewCreated from the fragment's arguments before it is read.
     */
    var mentorPosition: Int = DEFAULT_POSITION

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

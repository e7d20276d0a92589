/*
 * Shows one list of examined students inside a tab, backed by a RecyclerView with a skeleton
 * placeholder and an empty-state text. The "mentor_position" argument decides two things: which
 * load call the ViewModel makes on every resume, and which position the click handler receives.
 * Three LiveData streams from the ViewModel feed ExaminerListObserver instances tied to the view
 * lifecycle. The adapter belongs to the fragment, not the view, so it is detached before the view
 * is torn down.
 */
package cyrivan.itdivision.features.lecturer.examiner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lecturer.status.adapter.StudentStatusAdapter
import app.ui.tabs.TextListBinding
import examiner.view.adapter.StudentClickHandler
import app.examiner.viewmodel.ExaminerViewModel
import app.core.skeleton.applySkeleton
import cyrivan.itdivision.dissertation.R
import com.radyalabs.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import app.adapter.SpacingItemDecoration
import app.fragments.FragmentNavigator
import core.skeleton.loader.SkeletonLoader
import app.util.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ExaminerListObserver

class ExaminerListFragment : BaseFragment() {

    private var _binding: TextListBinding? = null
    val binding get() = _binding!!
    lateinit var textViewEmpty: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var skeletonRecycler: SkeletonLoader

    val componentLazy: Lazy<FragmentNavigator> = inject()
    /**
     * Koin scopes this ViewModel to this fragment, so each tab gets its own instance, separate
     * from the host's.
     */
    private val viewModel: ExaminerViewModel by viewModel()
    /**
     * Outlives each view instance, which is why onDestroyView unhooks it from the RecyclerView.
     */
    val adapter = StudentStatusAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_examiner_list, container, false)
        // id of the view looked up last, reported if it is missing
        var id = R.id.recyclerView_examinerFragment
        val recyclerViewExaminerFragment = view.findViewById<RecyclerView>(R.id.recyclerView_examinerFragment)
        if (recyclerViewExaminerFragment != null) {
            id = R.id.textView_empty_examiner
            val textViewEmptyExaminer = view.findViewById<TextView>(R.id.textView_empty_examiner)
            if (textViewEmptyExaminer != null) {
                // The layout root must be a ConstraintLayout, otherwise this cast throws.
                _binding = TextListBinding(view as ConstraintLayout, recyclerViewExaminerFragment, textViewEmptyExaminer)
                return binding.root
            }
        }
        // id names the RecyclerView if it is missing, otherwise the empty-state TextView.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. Position 0 loads the examined1 list. Any other value, including
        // null when the fragment has no arguments, loads through loadExaminedStudents.
        when (arguments?.getInt("mentor_position")) {
            ExaminerFragment.DEFAULT_POSITION -> {
                viewModel.showLoading()
                val binusianId = Logger.get<String?>("userID", null) ?: error("Binusian ID is not found")
                viewModel.viewModelScope.launch { viewModel.loadStudentExamined1(binusianId) }
            }
            else -> {
                viewModel.showLoading()
                val binusianId = Logger.get<String?>("userID", null) ?: error("Binusian ID is not found")
                viewModel.viewModelScope.launch { viewModel.loadExaminedStudents(binusianId) }
            }
        }
    }

    override fun d() {
    }

    override fun onDestroyView() {
        // Cleared before super so the view tree no longer holds the fragment-owned adapter.
        recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    //    setup UI
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewEmpty = binding.textViewEmptyExaminer

        recyclerView = binding.recyclerViewExaminerFragment
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // Converts 16 and 8 density-independent units to pixels; at a density of 2.0 this gives 32
        // and 16.
        recyclerView.addItemDecoration(SpacingItemDecoration((16 * recyclerView.context.resources.displayMetrics.density).toInt(),
                (8 * recyclerView.context.resources.displayMetrics.density).toInt(), false))
        recyclerView.setHasFixedSize(true)

        // getInt falls back to 0 when the key is absent, so only missing arguments reach error().
        val idPosition = arguments?.getInt("mentor_position", 0) ?: error("There is from nothing??")
        adapter.onItemClickListener = StudentClickHandler(this, idPosition)
        // Placeholder rows use the same item layout as real entries and are painted with the app
        // background colour.
        skeletonRecycler = binding.recyclerViewExaminerFragment.applySkeleton(R.layout.item_student_status,
                backgroundColorResource = ContextCompat.getColor(binding.root.context, R.color.colorBackground))
//        setup VM
        observeViewModel(viewModel)
        // The same observer class is built with a different first argument for each of the three
        // streams. All three are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed.
        viewModel.loading.observe(viewLifecycleOwner, ExaminerListObserver(0, this))
        viewModel.students.observe(viewLifecycleOwner, ExaminerListObserver(1, this))
        viewModel.examinedStudents.observe(viewLifecycleOwner, ExaminerListObserver(2, this))
    }
}

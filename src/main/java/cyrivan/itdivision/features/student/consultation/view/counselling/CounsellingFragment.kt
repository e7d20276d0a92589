/*
 * Shows a student's counselling list in a fragment. onCreateView inflates the layout and builds
 * the binding by hand, failing with the resource name of the first required view it cannot find.
 * onViewCreated caches views into the public lateinit fields, wires the RecyclerView to the shared
 * adapter and a skeleton loader, and registers observers on the view model's loading, role and
 * list LiveData. onResume then calls showLoading and starts a list fetch for the student access ID
 * stored in Hawk, so every return to the foreground reloads. The binding exists only between
 * onCreateView and onDestroyView.
 */
package cyrivan.itdivision.features.student.consultation.view.counselling

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consultation.adapter.CounsellingAdapter
import app.consultation.databinding.FragmentCounsellingBinding
import consultation.counselling.observers.AdvisoryAddClickListener
import consultation.counselling.observers.CounsellingStateObserver
import app.consultation.viewmodel.counselling.CounsellingViewModel
import app.core.skeleton.createSkeleton
import cyrivan.itdivision.dissertation.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.radyalabs.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import o0.d.a.a
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CounsellingListObserver

class CounsellingFragment: BaseFragment() {

    lateinit var textViewEmptyList: TextView

    lateinit var constraintLayoutHeader: ConstraintLayout

    lateinit var constraintLayoutEmptyList: ConstraintLayout

    lateinit var recyclerView: RecyclerView

    lateinit var fabAdd: FloatingActionButton

    lateinit var skeletonRecyclerView: core.skeleton.loader.SkeletonLoader

    /**
     * Nullable backing field so the view hierarchy can be dropped when the view is destroyed while
     * the fragment itself lives on.
     */
    private var _binding: FragmentCounsellingBinding? = null

    /**
     * Valid only between onCreateView setting _binding and onDestroyView clearing it. Outside that
     * window the !! throws NullPointerException.
     */
    val binding get(): FragmentCounsellingBinding = _binding!!

    /**
     * Resolved lazily through Koin on first access, so the view model is obtained the first time
     * onViewCreated or onResume touches it.
     */
    val viewModel: CounsellingViewModel by viewModel()

    /**
     * Created once with the fragment and reused: each new RecyclerView built by onViewCreated gets
     * this same instance.
     */
    @JvmField val adapter: CounsellingAdapter = CounsellingAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater
            .inflate(R.layout.fragment_counselling, container, false)

        // Look up every required view; the first one missing is reported by its resource name
        var missingId = R.id.constraintLayout
        val constraintLayoutView = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
        if (constraintLayoutView != null) {
            missingId = R.id.constraintLayout2
            val constraintLayout2 = view.findViewById<ConstraintLayout>(R.id.constraintLayout2)
            if (constraintLayout2 != null) {
                missingId = R.id.constraintLayout_empty_list
                val emptyListLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout_empty_list)
                if (emptyListLayout != null) {
                    // The inflated root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException before any binding exists.
                    val containerView = view as ConstraintLayout
                    missingId = R.id.fab_add_counselling_list
                    val fabAddCounsellingList = view.findViewById<FloatingActionButton>(R.id.fab_add_counselling_list)
                    if (fabAddCounsellingList != null) {
                        missingId = R.id.nestedScrollView
                        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.nestedScrollView)
                        if (nestedScrollView != null) {
                            // Example: if recycler_view_counselling is absent, missingId already
                            // holds its id when the lookup returns null, so the nesting exits and
                            // the thrown message names that view.
                            missingId = R.id.recycler_view_counselling
                            val recyclerViewCounselling = view.findViewById<RecyclerView>(R.id.recycler_view_counselling)
                            if (recyclerViewCounselling != null) {
                                missingId = R.id.textView2
                                val textView2 = view.findViewById<TextView>(R.id.textView2)
                                if (textView2 != null) {
                                    missingId = R.id.textView_empty_list
                                    val emptyListText = view.findViewById<TextView>(R.id.textView_empty_list)
                                    if (emptyListText != null) {
                                        missingId = R.id.text_view_label
                                        val textViewLabel = view.findViewById<TextView>(R.id.text_view_label)
                                        if (textViewLabel != null) {
                                            missingId = R.id.text_view_title
                                            val textViewTitle = view.findViewById<TextView>(R.id.text_view_title)
                                            if (textViewTitle != null) {
                                                _binding = FragmentCounsellingBinding(
                                                    containerView, constraintLayoutView, constraintLayout2,
                                                    emptyListLayout, containerView, fabAddCounsellingList,
                                                    nestedScrollView, recyclerViewCounselling, textView2,
                                                    emptyListText, textViewLabel, textViewTitle
                                                )
                                                // The root is containerView, the inflated view
                                                // itself, so the fragment shows exactly what was
                                                // inflated.
                                                return binding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a lookup returned null; missingId still holds the id set just before
        // that lookup.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            showLoading()
            // Hawk returns the given default null when the key is absent, so error throws
            // IllegalStateException here; the ID must be stored before this screen resumes.
            val studentAccessID: String = Hawk.get<String>("Student Access ID", null)
                ?: error("Student Access ID not found")
            // Runs in the view model's scope, so the fetch outlives a recreated view and is
            // cancelled only when the view model is cleared.
            viewModelScope.launch {
                getCounsellingList(studentAccessID)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is valid here because onCreateView has just set it; reading any lateinit
        // field before these assignments throws UninitializedPropertyAccessException.
        textViewEmptyList = binding.textViewEmptyList
        constraintLayoutHeader = binding.constraintLayout
        constraintLayoutEmptyList = binding.constraintLayoutEmptyList
        recyclerView = binding.recyclerViewCounselling
        fabAdd = binding.fabAddCounsellingList

        with(recyclerView) {
            adapter = this@CounsellingFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Tells RecyclerView that adapter content changes do not resize the list view itself.
            setHasFixedSize(true)
            // Built after the adapter and layout manager are attached to the recycler it wraps.
            skeletonRecyclerView = createSkeleton(this, R.layout.item_circle_status_with_date, 7)
        }

        observeViewModel(viewModel)

        with(viewModel) {
            // The same observer class serves the loading and list streams, told apart by the
            // integer passed first; viewLifecycleOwner removes them at onDestroyView, so recreated
            // views do not stack duplicate observers.
            loading.observe(viewLifecycleOwner, CounsellingListObserver(0, this@CounsellingFragment))
            role.observe(viewLifecycleOwner, CounsellingStateObserver(this@CounsellingFragment))
            counsellingListLive.observe(viewLifecycleOwner, CounsellingListObserver(1, this@CounsellingFragment))
        }

        with(fabAdd) {
            setOnClickListener(AdvisoryAddClickListener(this@CounsellingFragment))
        }

        // Opts this fragment into options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun setupView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, while the lateinit fields keep the old views until the next
        // onViewCreated reassigns them.
        _binding = null
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

}

/*
 * Shows a searchable student list. The options menu installs an already expanded SearchView whose
 * text events go to SearchQueryListener, which is given this fragment. The view model's loading
 * and students LiveData drive what is visible. onCreateView must run before onViewCreated, because
 * the binding getter fails while _binding is null. onViewCreated wires up the RecyclerView,
 * applies a six-row skeleton and registers two observers on each LiveData, all scoped to the view
 * lifecycle.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.view

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import com.radyalabs.base.fragment.BaseFragment
import app.searchstudent.adapter.SearchStudentAdapter
import app.searchstudent.adapter.SearchStudentHeaderItem
import app.ui.bind.list.ListTextBinding
import cyrivan.itdivision.features.lecturer.searchstudent.view2.SearchQueryListener
import cyrivan.itdivision.features.lecturer.searchstudent.viewmodel.SearchStudentViewModel
import app.core.skeleton.applySkeleton
import app.fragments.FragmentNavigator as b
import o0.h.a.k
import o0.h.a.q.a
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SearchStudentObserver

class SearchStudentFragment : BaseFragment() {

    private var _binding: ListTextBinding? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var pagingHelper: o0.d.a.a

    private lateinit var searchManager: SearchManager
    var searchView: SearchView? = null

    val viewModel: SearchStudentViewModel by viewModel()

    val userSession: b by inject()

    @JvmField var headerItems: ArrayList<k<*>> = arrayListOf()
    @JvmField var bodyItems: ArrayList<k<*>> = arrayListOf()

    @JvmField var headerAdapter: SearchStudentHeaderItem? = null
    @JvmField var bodyAdapter: SearchStudentAdapter? = null

    @JvmField val resultAdapter = a<k<*>>()

    private lateinit var searchViewItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never invoked, so the search field would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_student, menu)

        searchViewItem = menu.findItem(R.id.searchMenu)
        // Assumes an attached activity, because a null result cannot be cast to the non-null
        // SearchManager type and throws.
        searchManager =
            activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager

        searchView = searchViewItem.actionView as SearchView?
        searchViewItem.expandActionView()
        searchView?.setSearchableInfo(
            searchManager.getSearchableInfo(activity?.componentName)
        )
        // Plain text input that capitalises the first letter of each word.
        searchView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS

        searchView?.queryHint = "Search student name here . . ."
        searchView?.findViewById<EditText>(R.id.search_src_text)?.apply {
            setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondaryText))
        }

        // Query submit and text-change callbacks go to SearchQueryListener, which holds a
        // reference to this fragment.
        searchView?.setOnQueryTextListener(SearchQueryListener(this))

        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = ListTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.recyclerview
        textViewEmpty = binding.textViewEmpty

        bindViewModel(viewModel)

        viewModel.run {

            // A true value hides the empty-state text, while false leaves its visibility for the
            // students observer to decide.
            loading.observe(viewLifecycleOwner, Observer { isLoading ->
                if (isLoading) textViewEmpty.visibility = View.GONE
            })

            students.observe(viewLifecycleOwner, Observer { students ->
                val isEmpty = students.isNullOrEmpty()
                // Null and empty lists are treated alike: an empty list makes the message VISIBLE
                // and the list GONE, and a list of three students does the reverse.
                textViewEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            })
        }

        recyclerView.apply {
            adapter = resultAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }

        // The skeleton repeats the student body row layout 6 times. The cast below throws
        // ClassCastException unless applySkeleton returned that subtype.
        pagingHelper = recyclerView.applySkeleton(R.layout.item_search_student_body, 6)
        (pagingHelper as o0.d.a.d.a).a()
        // Each LiveData now has a second observer, told apart only by the integer argument: 0 for
        // loading and 1 for students.
        viewModel.loading.observe(viewLifecycleOwner, SearchStudentObserver(0, this))
        viewModel.students.observe(viewLifecycleOwner, SearchStudentObserver(1, this))
    }

    override fun initComponent() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

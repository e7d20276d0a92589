/*
 * Lets the user choose one lecturer from a list stored on the device, narrowed as they type. When
 * the fragment attaches, the host activity is kept as the selection callback. onCreate reads the
 * request code from the arguments set by newInstance, and once the view exists the list is loaded
 * into an adapter that belongs to the fragment instance. Picking a row, typing and closing are
 * handled by listener objects that receive this fragment, so they reach its fields directly.
 */
package cyrivan.itdivision.features.student.milestone.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.listeners.BottomSheetDismissListener
import app.milestone.listeners.LecturerSearchWatcher
import app.milestone.listeners.LecturerSelectListener
import app.student.data.StudentRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cyrivan.itdivision.dissertation.R
import org.koin.android.ext.android.inject

/**
 * Bottom sheet that picks a lecturer from the locally stored lecturers of the student's acad org;
 * the host activity gets the choice through [OnLecturerSelected] with the request code it opened
 * this with.
 */
class SearchLecturerFragment : BottomSheetDialogFragment() {

    /**
     * The host gets back the code this sheet was opened with, together with the choice, so a
     * single host can tell several pickers apart.
     */
    interface OnLecturerSelected {
        fun select(code: String, name: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(code: String) = SearchLecturerFragment().apply {
            // Creating the fragment through this factory makes sure onCreate finds the "code"
            // argument.
            arguments = bundleOf("code" to code)
        }
    }

    private val studentRepository by inject<StudentRepository>()

    lateinit var bottomSheetDialog: Dialog
    lateinit var onLecturerSelected: OnLecturerSelected
    lateinit var recyclerView: RecyclerView
    lateinit var textViewNotFound: TextView
    lateinit var code: String
    /**
     * Built once per fragment instance, before any view exists; onViewCreated refills its lists
     * each time the view is created.
     */
    val adapter = LecturerAdapter(LecturerSelectListener(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnLecturerSelected; any other context makes this cast throw
        // ClassCastException.
        onLecturerSelected = context as OnLecturerSelected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        code = requireArguments().getString("code", "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_search_lecturer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView_search_lecturer)
        textViewNotFound = view.findViewById(R.id.textView_not_found_search_lecturer)

        // If the repository returns null, this becomes an empty list, and the adapter starts with
        // no rows.
        val lecturers = studentRepository.getLocalLecturers().orEmpty()
        adapter.allLecturers = lecturers
        // displayedLecturers gets its own mutable copy, so narrowing the shown rows leaves
        // allLecturers whole.
        adapter.displayedLecturers = lecturers.toMutableList()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        view.findViewById<EditText>(R.id.editText_search_lecturer)
            .addTextChangedListener(LecturerSearchWatcher(this))
        view.findViewById<View>(R.id.imageButton_close_search_lecturer)
            .setOnClickListener(BottomSheetDismissListener(this))
    }
}

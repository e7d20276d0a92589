/*
 * Shows the consultation list of the student whose access ID is kept in Hawk, through
 * ConsultationViewModel. Three ConsultationObserver modes bound to this fragment handle loading,
 * the viewer's role and the list itself, and the add button goes to ConsultationAddClickListener.
 * Two skeletons cover the title and the list, and onResume starts a fresh load every time.
 */
package cyrivan.itdivision.features.student.consultation.view.consultation

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consultation.viewmodel.consultation.ConsultationViewModel
import app.core.skeleton.applySkeleton
import app.core.skeleton.createSkeleton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.radyalabs.base.fragment.BaseFragment
import consultation.fragment.listeners.ConsultationAddClickListener
import consultation.list.adapter.ConsultationListAdapter
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConsultationObserver

/**
 * The consultation list of the student in "Student Access ID" (sibling of CounsellingFragment).
 * Students get the add button, lecturers only read.
 */
class ConsultationFragment : BaseFragment() {

    val viewModel: ConsultationViewModel by viewModel()

    @JvmField val consultationAdapter = ConsultationListAdapter()

    lateinit var constraintLayoutEmpty: View
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmptyList: TextView
    lateinit var fabAdd: FloatingActionButton
    lateinit var skeleton: SkeletonLoader
    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_consultation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        constraintLayoutEmpty = view.findViewById(R.id.constraintLayout_empty_list)
        recyclerView = view.findViewById(R.id.recyclerView)
        textViewEmptyList = view.findViewById(R.id.textView_empty_list)
        fabAdd = view.findViewById(R.id.fab_add)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = consultationAdapter
        // The title and the list get separate skeletons; the list one is built from the
        // item_consultation row layout.
        skeleton = view.findViewById<View>(R.id.textView_title).createSkeleton()
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_consultation, 5)

        fabAdd.setOnClickListener(ConsultationAddClickListener(this))

        observeViewModel(viewModel)
        // Tied to the view lifecycle, so a rebuilt view does not get duplicate callbacks.
        viewModel.loading.observe(viewLifecycleOwner, ConsultationObserver(0, this))
        viewModel.role.observe(viewLifecycleOwner, ConsultationObserver(1, this))
        viewModel.consultationsLive.observe(viewLifecycleOwner, ConsultationObserver(2, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a consultation just sent shows up.
        val studentAccessId: String = Hawk.get<String>("Student Access ID", null) ?: error("Student Access ID not found")
        viewModel.showLoading()
        viewModel.getConsultationList(studentAccessId)
    }
}

/*
 * Shows one evmevo DRM session the lecturer reviews. onCreate binds the text fields and three
 * container views, and gives each of the three lists its own layout manager and adapter through
 * setList. It builds a skeleton over the information block and registers the loading and
 * not-scheduled observers, both given the activity. Only after that does it read "dataID" and
 * launch getDetailEvmevo. Nothing is rendered here directly: the public fields, the three adapters
 * and viewModel() are the surface those observer classes use.
 */
package cyrivan.itdivision.features.lecturer.reviewer.view.evmevo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.createSkeleton
import app.reviewer.evmevo.EvmevoDetailViewModel
import app.reviewer.evmevo.getDetailEvmevo
import app.reviewer.ui.evmevo.StudentDetailCloseListener
import app.reviewer.ui.evmevo.StudentDetailLoadingObserver
import app.reviewer.ui.evmevo.StudentDetailViewModelObserver
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import reviewer.evmevo.ParticipantListAdapter
import reviewer.evmevo.PresenterListAdapter
import reviewer.evmevo.PresenterNotesListAdapter

/**
 * One evmevo DRM session the lecturer reviews (extra "dataID"): presenters and participants while
 * scheduled, the presenters' notes once verified.
 */
class ReviewerEvmevoStudentDRMDetailActivity : BaseActivity() {

    /**
     * Koin's viewModel imported under an alias; still lazily created on first access.
     */
    private val detailViewModel: EvmevoDetailViewModel by koinViewModel()

    val presenterAdapter = PresenterListAdapter()
    val participantAdapter = ParticipantListAdapter()
    val notesAdapter = PresenterNotesListAdapter()

    lateinit var skeleton: o0.d.a.a
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewAcadeicTerms: TextView
    lateinit var textViewLocation: TextView
    lateinit var textViewDate: TextView
    lateinit var textViewTime: TextView
    lateinit var textViewReviewerName: TextView
    lateinit var constraintLayoutPresent: android.view.View
    lateinit var constraintLayoutParticipant: android.view.View
    lateinit var constraintLayoutPresentState: android.view.View

    /**
     * The property is private, so this function is how classes holding the activity get at the
     * view model.
     */
    fun viewModel() = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reviewer_evmevo_student_drm_detail)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(StudentDetailCloseListener(this))
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewAcadeicTerms = findViewById(R.id.textView_academic_terms)
        textViewLocation = findViewById(R.id.textView_location)
        textViewDate = findViewById(R.id.textView_date)
        textViewTime = findViewById(R.id.textView_time)
        textViewReviewerName = findViewById(R.id.textView_reviewer_name)
        constraintLayoutPresent = findViewById(R.id.layout_present)
        constraintLayoutParticipant = findViewById(R.id.layout_participant)
        constraintLayoutPresentState = findViewById(R.id.layout_present_state)
        setList(R.id.recyclerView_presenters, presenterAdapter)
        setList(R.id.recyclerView_participants, participantAdapter)
        setList(R.id.recyclerView_presenter_notes, notesAdapter)
        // Only the information block is masked; the three lists are not.
        skeleton = findViewById<android.view.View>(R.id.layout_information).createSkeleton()

        observeBaseViewModel(detailViewModel)
        // Both observers are attached before the request is launched, so the loading state and the
        // result both reach the screen.
        detailViewModel.loading.observe(this, StudentDetailLoadingObserver<Boolean>(this))
        detailViewModel.notScheduledLiveData.observe(this, StudentDetailViewModelObserver(this))

        // A missing extra throws IllegalStateException with this message during onCreate. This
        // happens before showLoading, so no request is ever made without an id.
        val id = intent.getStringExtra("dataID") ?: error("dataID is not found")
        detailViewModel.showLoading()
        // Runs in viewModelScope, so it is cancelled when the view model is cleared rather than
        // when the activity is recreated.
        detailViewModel.viewModelScope.launch { detailViewModel.getDetailEvmevo(id) }
    }

    /**
     * Each list gets its own vertical LinearLayoutManager built from the RecyclerView's context; a
     * layout manager cannot be shared between lists.
     */
    private fun setList(id: Int, listAdapter: RecyclerView.Adapter<*>) = with(findViewById<RecyclerView>(id)) {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }
}

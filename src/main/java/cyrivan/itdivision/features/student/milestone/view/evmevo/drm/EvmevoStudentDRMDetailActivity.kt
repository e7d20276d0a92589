/*
 * Shows one DRM session. onCreate binds the views, attaches three lists, lays a skeleton over the
 * container, subscribes to the role, loading and detail streams of the view model, and then starts
 * the load for the id in the intent. All fields are set before the subscriptions, so an observer
 * that is handed the activity finds them ready. applyFinishedStatus and applyScheduledStatus flip
 * the same two sections in opposite directions, so exactly one of them is visible after either
 * call.
 */
package cyrivan.itdivision.features.student.milestone.view.evmevo.drm

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.createSkeleton
import app.evmevo.adapter.ArrowPresenterAdapter
import app.evmevo.adapter.ParticipantAdapter
import app.evmevo.adapter.PresenterAdapter
import app.evmevo.student.drm.DRMDetailBackClickListener
import app.evmevo.student.drm2.EvmevoDetailViewModel
import app.evmevo.student.drm2.LoadDetailCoroutine
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDRMModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EvmevoDetailObserver2

/**
 * One DRM colloquium session (extra "dataID"): presenters and participants while it is scheduled,
 * the presenters' notes once it is held (a row opens EvmevoStudentDRMNotesAndAttachmentActivity);
 * a lecturer also sees the academic term.
 */
class EvmevoStudentDRMDetailActivity : BaseActivity() {

    /**
     * Private, with no accessor. Outside code reaches it only through what the observers are
     * given.
     */
    private val viewModel by viewModel<EvmevoDetailViewModel>()

    /**
     * The plain presenter list. arrowPresenterAdapter below feeds the notes list and
     * participantAdapter the participants.
     */
    @JvmField val presenterAdapter = PresenterAdapter()
    @JvmField val participantAdapter = ParticipantAdapter()
    @JvmField val arrowPresenterAdapter = ArrowPresenterAdapter()

    /**
     * Created last in onCreate, over the whole container, after the lists have adapters.
     */
    lateinit var skeleton: SkeletonLoader
    lateinit var textViewTitle: TextView
    lateinit var textViewStatus: TextView
    lateinit var textViewAcademicTermPlaceHolder: TextView
    /**
     * Bound to textView_academic_terms. The spelling of the field name must be kept for any code
     * that reads it.
     */
    lateinit var textViewAcadeicTerms: TextView
    lateinit var textViewLocation: TextView
    lateinit var textViewDate: TextView
    lateinit var textViewTime: TextView
    lateinit var textViewReviewerName: TextView
    /**
     * Private. Only the two apply methods change the visibility of these two sections.
     */
    private lateinit var layoutPresenters: View
    private lateinit var layoutPresenterNotes: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evmevo_student_drm_detail)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(DRMDetailBackClickListener(this))
        textViewTitle = findViewById(R.id.textView_title)
        textViewStatus = findViewById(R.id.textView_status)
        textViewAcademicTermPlaceHolder = findViewById(R.id.textView_academic_term_place_holder)
        textViewAcadeicTerms = findViewById(R.id.textView_academic_terms)
        textViewLocation = findViewById(R.id.textView_location)
        textViewDate = findViewById(R.id.textView_date)
        textViewTime = findViewById(R.id.textView_time)
        textViewReviewerName = findViewById(R.id.textView_reviewer_name)
        layoutPresenters = findViewById(R.id.layout_presenters)
        layoutPresenterNotes = findViewById(R.id.layout_presenter_notes)
        setList(R.id.recyclerView_presenters, presenterAdapter)
        // The notes section uses arrowPresenterAdapter, not presenterAdapter.
        setList(R.id.recyclerView_presenter_notes, arrowPresenterAdapter)
        setList(R.id.recyclerView_participants, participantAdapter)
        // The skeleton covers R.id.container, the same container the detail is drawn into.
        skeleton = findViewById<View>(R.id.container).createSkeleton()

        observeBaseViewModel(viewModel)
        // Role is subscribed first, with number 0. Its value type is inferred, while loading (1)
        // and detail (2) name theirs.
        viewModel.role.observe(this, EvmevoDetailObserver2(0, this))
        viewModel.loading.observe(this, EvmevoDetailObserver2<Boolean>(1, this))
        viewModel.detailLiveData.observe(this, EvmevoDetailObserver2<EvmevoDetailStudentDRMModel>(2, this))

        // The key here is "dataID", not "Evmevo ID" as on the DCS screen. A missing extra throws
        // IllegalStateException.
        val id = intent.getStringExtra("dataID") ?: error("dataID not found")
        viewModel.showLoading()
        // The job runs in the view model's scope on the main dispatcher. It survives activity
        // recreation and is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { LoadDetailCoroutine(viewModel, id).run() }
    }

    /** Held (verified or failed): the presenters' notes instead of the plain presenter list. */
    fun applyFinishedStatus() {
        layoutPresenters.visibility = View.GONE
        layoutPresenterNotes.visibility = View.VISIBLE
    }

    /** Scheduled or rescheduled: the presenters, no notes yet. */
    fun applyScheduledStatus() {
        // Mirror of applyFinishedStatus. Both visibilities are set on every call, so the result
        // does not depend on the previous state.
        layoutPresenters.visibility = View.VISIBLE
        layoutPresenterNotes.visibility = View.GONE
    }

    /**
     * Same helper as on the DCS screen: a vertical LinearLayoutManager, then the adapter.
     */
    private fun setList(id: Int, listAdapter: RecyclerView.Adapter<*>) = with(findViewById<RecyclerView>(id)) {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }
}

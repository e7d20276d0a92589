/*
 * Shows one graduation ceremony schedule. onCreate binds the views, attaches the verified list,
 * lays a skeleton over the container, subscribes to the loading (0) and detail (1) streams, and
 * then starts the load for the intent's "dataID". showVerifiedContent is the only method here that
 * changes section visibility. It hides the scheduled section and shows the verified one.
 */
package cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.createSkeleton
import app.milestone.gradcer.GradcerDetailCoroutine
import app.milestone.gradcer.GradcerDetailViewModel
import app.milestone.graduation.cer.click.GradCerDetailFinishListener
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERDetailModel
import kotlinx.coroutines.launch
import milestone.gradcer.adapter.ArrowTextAdapter
import milestone.gradcer.adapter.ParticipantAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.GradCerDetailObserver

/**
 * One graduation ceremony schedule (extra "dataID") with the student's academic program (Hawk
 * "Student Acad Org") and the participants; the student's own row is highlighted.
 */
class GRADCERDetailActivity : BaseActivity() {

    /** Also holds the academic program shown on this screen. */
    val model by viewModel<GradcerDetailViewModel>()

    /**
     * onCreate binds only arrowTextAdapter, to recyclerView_verified. participantAdapter and
     * recyclerViewScheduled are left as public fields.
     */
    @JvmField val arrowTextAdapter = ArrowTextAdapter()
    @JvmField val participantAdapter = ParticipantAdapter()

    /**
     * Assigned in onCreate from createSkeleton() over R.id.container.
     */
    lateinit var skeleton: o0.d.a.a
    lateinit var textViewStatus: TextView
    lateinit var textViewAcademicPrograms: TextView
    lateinit var textViewAcademicTerms: TextView
    lateinit var textViewRoom: TextView
    lateinit var textViewDate: TextView
    lateinit var textViewTime: TextView
    lateinit var contentVerified: View
    lateinit var contentScheduled: View
    lateinit var recyclerViewScheduled: RecyclerView

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gradcer_detail)
        // Back navigation is handed to GradCerDetailFinishListener, together with this activity.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(GradCerDetailFinishListener(this))
        textViewStatus = findViewById(R.id.textView_status)
        textViewAcademicPrograms = findViewById(R.id.textView_academic_programs)
        textViewAcademicTerms = findViewById(R.id.textView_academic_terms)
        textViewRoom = findViewById(R.id.textView_room)
        textViewDate = findViewById(R.id.textView_date)
        textViewTime = findViewById(R.id.textView_time)
        contentVerified = findViewById(R.id.content_verified)
        contentScheduled = findViewById(R.id.content_scheduled)
        recyclerViewScheduled = findViewById(R.id.recyclerView_scheduled)
        // Vertical list with arrowTextAdapter.
        with(findViewById<RecyclerView>(R.id.recyclerView_verified)) {
            layoutManager = LinearLayoutManager(context)
            adapter = arrowTextAdapter
        }
        skeleton = findViewById<View>(R.id.container).createSkeleton()

        observeBaseViewModel(model)
        // Each stream gets its own observer, told apart by the number 0 or 1 and given this
        // activity.
        model.loading.observe(this, GradCerDetailObserver<Boolean>(0, this))
        model.detailData.observe(this, GradCerDetailObserver<GRADCERDetailModel>(1, this))

        // A missing "dataID" extra throws IllegalStateException before loading starts.
        val id = intent.getStringExtra("dataID") ?: error("dataID not found")
        model.showLoading()
        // Loading is started before the job, and the job runs in the view model's scope.
        model.viewModelScope.launch { GradcerDetailCoroutine(model, id).start() }
    }

    /** The participant list of a held (or upcoming) ceremony instead of the rescheduled one. */
    fun showVerifiedContent() {
        // Nothing in this class switches back, so the scheduled section keeps its layout
        // visibility until other code changes it.
        contentScheduled.visibility = View.GONE
        contentVerified.visibility = View.VISIBLE
    }
}

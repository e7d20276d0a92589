/*
 * Shows one event's details and its participant list. onCreate binds the title, date, time,
 * location and speakers text views and attaches a StudentListAdapter. It titles the toolbar with
 * R.string.events, covers the container with a skeleton and subscribes two EventDetailObserver
 * instances to loading and eventDetail. Finally it raises loading and asks the view model for the
 * event.
 */
package cyrivan.itdivision.features.student.event.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.createSkeleton
import app.list.adapter.StudentListAdapter
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.event.detail.listener.FinishClickListener
import cyrivan.itdivision.features.student.event.viewmodel.EventDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EventDetailObserver

/**
 * One event: time, place, speakers and the participating students. Extra "data_id" is the event.
 */
class EventDetailActivity : BaseActivity() {

    val viewModel: EventDetailViewModel by viewModel()

    @JvmField val adapter = StudentListAdapter()

    lateinit var textViewTitle: TextView
    lateinit var textViewDate: TextView
    lateinit var textViewTime: TextView
    lateinit var textViewLocation: TextView
    lateinit var textViewSpeakers: TextView
    lateinit var skeleton: SkeletonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_detail)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        textViewTitle = findViewById(R.id.textView_title)
        textViewDate = findViewById(R.id.textView_date)
        textViewTime = findViewById(R.id.textView_time)
        textViewLocation = findViewById(R.id.textView_location)
        textViewSpeakers = findViewById(R.id.textView_speakers)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        setSupportActionBar(toolbar)
        // This must come after setSupportActionBar; before that supportActionBar is null, and the
        // safe call would silently skip the title.
        supportActionBar?.title = getString(R.string.events)
        toolbar.setNavigationOnClickListener(FinishClickListener(this))
        // The skeleton covers the whole container view, not only the participant list.
        skeleton = findViewById<View>(R.id.container).createSkeleton()

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, EventDetailObserver(0, this))
        viewModel.eventDetail.observe(this, EventDetailObserver(1, this))

        viewModel.showLoading()
        // A missing data_id becomes an empty string instead of throwing, unlike the screens that
        // call error(). getDetailEvent is called directly, with no coroutine launched from the
        // activity.
        viewModel.getDetailEvent(intent.getStringExtra("data_id").orEmpty())
    }
}

/*
 * Lists a student's SPF sessions from SpfViewModel into SpfListAdapter. onCreate binds the views
 * and attaches a three-row skeleton to the list. It then registers four handler observers on
 * loading, spfList, role and names. Finally it reads the stored access id, which must exist, shows
 * loading and, in one coroutine, fetches the SPF list first and the student detail second.
 */
package cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.milestone.recycler.SpfListAdapter
import app.milestone.spf.SpfViewModel
import app.milestone.spf.getListSPF
import app.milestone.spf.getStudentDetail
import app.milestone.spf.handlers.SPFListCloseClickListener
import app.milestone.spf.handlers.SPFListDataObserver
import app.milestone.spf.handlers.SPFListLoadingObserver
import app.milestone.spf.handlers.SPFListStateObserver
import app.milestone.spf.handlers.SPFListStudentInfoObserver
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The SPF sessions of the student in Hawk "Student Access ID"; a lecturer also sees whose they
 * are. A row opens SPFDetailActivity.
 */
class SPFListActivity : BaseActivity() {

    val viewModel by viewModel<SpfViewModel>()
    /**
     * Public, so the handler classes constructed with this activity can reach it.
     */
    val adapter = SpfListAdapter()

    lateinit var textViewHeader: TextView
    /** The lecturer's "whose sessions" block. */
    lateinit var progressView: View
    lateinit var textViewStudentName: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonLoader: SkeletonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spf_list)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(SPFListCloseClickListener(this))
        textViewHeader = findViewById(R.id.textView_header)
        progressView = findViewById(R.id.linearLayout_student)
        textViewStudentName = findViewById(R.id.textView_studentName)
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Three placeholder rows of item_title_date_room_status stand in for the list until the
        // loading observer acts on the skeleton.
        skeletonLoader = recyclerView.applySkeleton(R.layout.item_title_date_room_status, 3)

        // The observers are registered before the fetch starts, so they are already attached when
        // the first values arrive.
        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, SPFListLoadingObserver(this))
        viewModel.spfList.observe(this, SPFListDataObserver(this))
        viewModel.role.observe(this, SPFListStateObserver(this))
        viewModel.names.observe(this, SPFListStudentInfoObserver(this))

        // getString is given null as its default. An absent key therefore reaches error(), which
        // throws, and the screen cannot open without a stored access id.
        val accessId = Logger.getString("Student Access ID", null) ?: error("Student Access ID not found")
        viewModel.showLoading()
        // Both suspend calls run in order inside one coroutine. getStudentDetail starts only after
        // getListSPF returns, and it never runs if getListSPF throws.
        viewModel.viewModelScope.launch {
            viewModel.getListSPF(accessId)
            viewModel.getStudentDetail(accessId)
        }
    }
}

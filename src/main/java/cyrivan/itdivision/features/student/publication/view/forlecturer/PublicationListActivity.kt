/*
 * Lecturer-side list of a student's publications, set up like PublicationListFragment but as an
 * activity. onCreate sets the toolbar title and back listener, gives the list a vertical
 * LinearLayoutManager and the adapter, and covers it with a skeleton. It subscribes two
 * PublicationListObserver2 instances, indexed 0 and 1, to the loading flag and the list state,
 * then requests the list.
 */
package cyrivan.itdivision.features.student.publication.view.forlecturer

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.publication.view.lecturer.ListBackClickListener
import app.publication.viewmodel.PublicationListViewModel
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import k3.publication.list.PublicationListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PublicationListObserver2

/**
 * The lecturer's view of the publications of the student in "Student Access ID"; a done row
 * opens its detail.
 */
class PublicationListActivity : BaseActivity() {

    val viewModel: PublicationListViewModel by viewModel()

    @JvmField val adapter = PublicationListAdapter()

    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publication_list)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.publication)
        // The back listener receives the activity, so closing is decided outside this class.
        toolbar.setNavigationOnClickListener(ListBackClickListener(this))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_circle_status_with_date, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, PublicationListObserver2(0, this))
        viewModel.listState.observe(this, PublicationListObserver2(1, this))
        // The list is fetched only in onCreate, so returning to this activity does not refresh it,
        // unlike the fragment, which reloads in onResume.
        viewModel.getListPublication()
    }
}

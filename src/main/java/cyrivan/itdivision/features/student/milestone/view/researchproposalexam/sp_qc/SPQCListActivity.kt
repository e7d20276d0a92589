/*
 * Lists the student's proposal exam quality-control results. onCreate wires the toolbar, adapter
 * and a 3-row skeleton, then observes loading and list through listener objects that hold this
 * activity. The fetch happens in onResume, keyed by the stored student access ID.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.milestone.review2.SpqcAdapter
import app.milestone.valdaria.bindings.qc.ListFinishClickListener
import app.milestone.valdaria.bindings.qc.LoadingSkeletonObserver
import app.milestone.valdaria.bindings.qc.ReviewerListObserver
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.researchproposalexam.sp_qc.SPQCListViewModel

/** The quality-control results of the student's proposal exam; a row opens its reviewers. */
class SPQCListActivity : BaseActivity() {

    val viewModel by viewModel<SPQCListViewModel>()

    /**
     * Created with the activity and attached to the RecyclerView in onCreate.
     */
    val adapter = SpqcAdapter()

    lateinit var toolbar: Toolbar
    lateinit var loadingView: View
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: SkeletonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_qc_list)
        toolbar = findViewById(R.id.toolbar)
        // Despite its name, this is bound to the list header text view.
        loadingView = findViewById(R.id.textView_list_header)
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.sp_qc_title)
        toolbar.setNavigationOnClickListener(ListFinishClickListener(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Shows 3 placeholder rows of item_list_sp_qc while loading.
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_list_sp_qc, 3)

        // The observers are tied to the activity's lifecycle, so they are registered once per
        // onCreate.
        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, LoadingSkeletonObserver(this))
        viewModel.list.observe(this, ReviewerListObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a result reviewed meanwhile shows its new status.
        viewModel.showLoading()
        // A missing stored ID is sent as an empty string, not skipped.
        viewModel.getListSPQC(Logger.getString("Student Access ID", null).orEmpty())
    }
}

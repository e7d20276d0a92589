/*
 * Lists the student's quality-control results for the result exam with SHPQCAdapter. It observes
 * the loading flag and the list with inline lambdas. A non-empty list replaces the adapter's items
 * and refreshes them, and the empty text, the list and the header switch visibility on whether the
 * list is empty. The request runs in onResume with the student id read through Logger, so it is
 * made again every time the screen comes back to the front.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.adapter.reviewer.SHPQCAdapter
import app.researchresult.listeners.qc.QcListFinishListener
import app.skeleton.SkeletonUtilsKt
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import features.shpqc.viewmodel.ShpqcListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The quality-control results of the student's result exam; a row opens its reviewers. */
class SHPQCListActivity : BaseActivity() {

    val viewModel by viewModel<ShpqcListViewModel>()

    /**
     * Created with the activity and kept for its whole life; each list arrival swaps its items.
     */
    val adapter = SHPQCAdapter()

    lateinit var toolbar: Toolbar
    lateinit var textViewListHeader: View
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_qc_list)
        toolbar = findViewById(R.id.toolbar)
        textViewListHeader = findViewById(R.id.textView_list_header)
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.shp_qc_title)
        toolbar.setNavigationOnClickListener(QcListFinishListener(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_list_sp_qc, 3)

        observeBaseViewModel(viewModel)
        // No observer class exists for this list: skeleton while loading, then the rows or the
        // empty text, the header only above rows.
        viewModel.loading.observe(this) { loading ->
            if (loading) skeletonRecyclerView.b() else skeletonRecyclerView.c()
        }
        // A null list counts as empty, the same as a list with no rows.
        viewModel.shpqcListData.observe(this) { list ->
            val empty = list.isNullOrEmpty()
            // On an empty result the adapter keeps its earlier items, which are only hidden. For
            // example, after a three-row load and then an empty one, the three rows stay in the
            // adapter but the list is gone.
            if (!empty) {
                adapter.items = list
                // The whole list is replaced, so every row is redrawn.
                adapter.notifyDataSetChanged()
            }
            textViewEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
            textViewListHeader.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a result reviewed meanwhile shows its new status.
        viewModel.showLoading()
        // Without a stored "Student Access ID", the null default becomes "" and the request is
        // made with an empty id.
        viewModel.getListSHPQC(Logger.getString("Student Access ID", null).orEmpty())
    }
}

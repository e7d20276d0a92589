/*
 * Lists the student's defense schedules and results. The toolbar gets the result title and a close
 * listener, LORSALIXListAdapter rows sit under a skeleton, and loading and lorsalixList reach
 * LORSALIXListObserver cases 0 and 1. Unlike the lecturer fragment, this screen only calls
 * loadLORSALIXList and starts no loader coroutine.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.adapter.defense.LORSALIXListAdapter
import app.milestone.lorsalix.download.LORSALIXListViewModel
import app.skeleton.SkeletonUtilsKt
import cyrivan.itdivision.dissertation.R
import lorsalix.listeners.ResListCloseListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LORSALIXListObserver

/** The student's dissertation defense II schedules and results. */
class LORSALIXListActivity : BaseActivity() {

    val viewModel by viewModel<LORSALIXListViewModel>()

    /**
     * Exposed to Java code as a plain public field.
     */
    @JvmField
    val adapter = LORSALIXListAdapter()

    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_result_list)
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stb_result_title)
        toolbar.setNavigationOnClickListener(ResListCloseListener(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_research_result_exam, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, LORSALIXListObserver(0, this))
        viewModel.lorsalixList.observe(this, LORSALIXListObserver(1, this))
        // Runs on every onCreate, so a configuration change calls it again on the retained view
        // model.
        viewModel.loadLORSALIXList()
    }
}

/*
 * Sets up a list screen whose rows come from PRILERIAListViewModel through dataAdapter. onCreate
 * first binds the views and the toolbar close listener, then puts a three-row skeleton over the
 * list. Next it registers two PrileriaListObserver instances, told apart by their first argument:
 * 0 on loading and 1 on the list data. Only then does it ask the view model to fetch.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.prileria.viewmodel.PRILERIAListViewModel
import app.milestone.researchresultexam.adapter.PRILERIAListAdapter
import app.skeleton.SkeletonUtilsKt
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import prileria.ui.ResListCloseListener
import unnamed.PrileriaListObserver

/** The student's result exam schedules and results; a row opens its detail. */
class PRILERIAListActivity : BaseActivity() {

    val viewModel by viewModel<PRILERIAListViewModel>()

    @JvmField
    val dataAdapter = PRILERIAListAdapter()

    lateinit var toolbar: Toolbar
    lateinit var recyclerView: View
    lateinit var textViewEmpty: View
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_result_list)
        toolbar = findViewById(R.id.toolbar)
        textViewEmpty = findViewById(R.id.textView_empty)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // The list is kept as a plain View in the field. Only its local RecyclerView reference
        // gets the layout manager and adapter.
        recyclerView = list

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.shp_result_title)
        toolbar.setNavigationOnClickListener(ResListCloseListener(this))

        list.layoutManager = LinearLayoutManager(this)
        list.adapter = dataAdapter
        // Three placeholder rows of item_research_result_exam are drawn over the list. The
        // returned handle is kept in a public field.
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(list, R.layout.item_research_result_exam, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, PrileriaListObserver(0, this))
        viewModel.prileriaListData.observe(this, PrileriaListObserver(1, this))
        // Called on every onCreate, so a configuration change issues the fetch again on the same
        // view model.
        viewModel.fetchList()
    }
}

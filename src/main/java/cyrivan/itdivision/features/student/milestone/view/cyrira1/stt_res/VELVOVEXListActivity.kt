/*
 * Lists the student's defense schedules and results. onCreate binds the views, covers the list
 * with a skeleton, connects the loading and list streams to one observer class told apart by its
 * first argument, and asks the view model to load the list. The load runs only in onCreate, so
 * returning to this screen does not start a new one.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dissertation.defense1.listeners.FinishListClickListener
import app.milestone.result.adapter.VelvoVexAdapter
import app.skeleton.SkeletonUtilsKt
import app.velvovex.viewmodel.VelvovexListViewModel
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.VELVOVEXListObserver

/** The student's dissertation defense I schedules and results. */
class VELVOVEXListActivity : BaseActivity() {

    val viewModel by viewModel<VelvovexListViewModel>()

    @JvmField
    val adapter = VelvoVexAdapter()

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
        supportActionBar?.title = getString(R.string.stt_result_title)
        toolbar.setNavigationOnClickListener(FinishListClickListener(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The skeleton is drawn from the same row layout the lecturer fragment uses, and its
        // handle is kept for code outside onCreate.
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_research_result_exam, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, VELVOVEXListObserver(0, this))
        viewModel.velvovexList.observe(this, VELVOVEXListObserver(1, this))
        // Called after both observers are registered, as a direct call with no coroutine launched
        // here and no student id passed.
        viewModel.loadVelvovexList()
    }
}

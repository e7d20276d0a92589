/*
 * Shows the student's proposal exam entries as a list. onCreate binds the views and puts
 * ResultAdapter into a vertical RecyclerView, with a skeleton built from the
 * item_research_result_exam layout over it. It then attaches SPRESListObserver instances to the
 * view model's loading flag and exam list, and only after that asks for the load. The observers
 * are given this activity, so every view field has to be set before the first observe call. The
 * list is loaded once per creation of the activity, not on resume.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.valdaria.spres.viewmodel.SpresExamViewModel
import app.skeleton.SkeletonUtilsKt
import app.valdaria.listeners.ProposalListFinishListener
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import researchresult.adapter.ResultAdapter
import unnamed.SPRESListObserver

/** The student's proposal exam schedules and results; a row opens its detail. */
class SPRESListActivity : BaseActivity() {

    val viewModel by viewModel<SpresExamViewModel>()

    @JvmField
    val adapter = ResultAdapter()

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
        // Kept as a plain View in the field; the typed local list is used for the RecyclerView
        // setup below.
        recyclerView = list

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.sp_result_title)
        toolbar.setNavigationOnClickListener(ProposalListFinishListener(this))

        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(list, R.layout.item_research_result_exam, 3)

        // The base view model observers are attached before the screen-specific ones, and all of
        // them before the load starts.
        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, SPRESListObserver(0, this))
        viewModel.researchExamListData.observe(this, SPRESListObserver(1, this))
        // The load is requested last, once every observer is attached, so the activity already
        // listens for the loading flag and the list that this call produces.
        viewModel.loadResearchExam()
    }
}

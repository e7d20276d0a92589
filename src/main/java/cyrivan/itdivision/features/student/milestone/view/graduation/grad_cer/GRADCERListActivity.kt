/*
 * Lists the student's graduation ceremony schedules. onCreate binds the list and empty view, fills
 * the list with a skeleton, subscribes to the loading (0) and list (1) streams, and then loads
 * once for the stored student access id. The skeleton is private and reachable from outside only
 * through getLoader.
 */
package cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.milestone.gradcer.GradcerListCoroutine
import app.milestone.gradcer.GradcerListViewModel
import app.milestone.graduation.cer.click.GradCerListFinishListener
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERListModel
import kotlinx.coroutines.launch
import milestone.gradcer.adapter.GradCerListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.GradCerListObserver

/**
 * The graduation ceremony schedules of the student in Hawk "Student Access ID". A row opens
 * GRADCERDetailActivity.
 */
class GRADCERListActivity : BaseActivity() {

    /**
     * Private, Koin-scoped to this activity.
     */
    private val viewModel by viewModel<GradcerListViewModel>()

    @JvmField val adapter = GradCerListAdapter()
    /**
     * Stored only as a View, although a RecyclerView is assigned to it.
     */
    lateinit var recyclerView: View
    lateinit var textViewEmpty: View
    private lateinit var loader: SkeletonLoader

    companion object {
        /**
         * Static accessor for the private skeleton. It throws if called before onCreate assigns
         * it.
         */
        @JvmStatic fun getLoader(activity: GRADCERListActivity): SkeletonLoader = activity.loader
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gradcer_list)
        // Back navigation is handed to GradCerListFinishListener.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(GradCerListFinishListener(this))
        textViewEmpty = findViewById(R.id.textView_empty)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView = list
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // 3 placeholder rows of item_research_result_exam.
        loader = list.applySkeleton(R.layout.item_research_result_exam, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, GradCerListObserver<Boolean>(0, this))
        viewModel.listData.observe(this, GradCerListObserver<List<GRADCERListModel>>(1, this))

        // Logger.getString with default null. If no value is stored under this key, error() throws
        // and ends the screen.
        val accessId = Logger.getString("Student Access ID", null) ?: error("Student Access ID not found")
        viewModel.showLoading()
        // Runs once per onCreate. Unlike the requirement list, this screen does not reload on
        // resume.
        viewModel.viewModelScope.launch { GradcerListCoroutine(viewModel, accessId).start() }
    }
}

package cyrivan.itdivision.features.student.milestone.view.evmevo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.evmevo.list.EvmevoListAdapter
import app.evmevo.list.viewmodel.DetailStudentJob
import app.evmevo.list.viewmodel.EvmevoListViewModel
import app.evmevo.list.viewmodel.ListEvmevoStudentFallbackJob
import app.evmevo.list.viewmodel.ListEvmevoStudentJob
import app.evmevo.student.AcadOrgObserver
import app.evmevo.student.EvmevoBackClickListener
import app.evmevo.student.EvmevoHeaderStateObserver
import app.evmevo.student.RefreshObserver
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The colloquium sessions of the student in Hawk "Student Access ID" (extra "type", the step name,
 * is the title): DCS sessions for a DCS student, DRM ones otherwise (Hawk "Student Acad Org"). A
 * lecturer also sees whose sessions they are. A row opens the DCS or the DRM detail.
 */
class EvmevoStudentListActivity : BaseActivity() {

    val viewModel by viewModel<EvmevoListViewModel>()
    val adapter = EvmevoListAdapter()
    val presenter = Presenter()

    lateinit var constraintLayoutHeader: ConstraintLayout
    lateinit var textViewLabelHeader: TextView
    lateinit var textViewTitleHeader: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: SkeletonLoader

    /** Shows and hides the loading rows over the list. */
    inner class Presenter {
        fun showLoading() = skeletonRecyclerView.showSkeleton()
        fun hideLoading() = skeletonRecyclerView.showOriginal()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evmevo_student_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        intent.getStringExtra("type")?.let { toolbar.title = it }
        toolbar.setNavigationOnClickListener(EvmevoBackClickListener(this))
        constraintLayoutHeader = findViewById(R.id.constraintLayout_header)
        textViewLabelHeader = findViewById(R.id.textView_label_header)
        textViewTitleHeader = findViewById(R.id.textView_title_header)
        recyclerView = findViewById(R.id.recyclerView)
        textViewEmpty = findViewById(R.id.textView_empty)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_title_date_room_status, 3)

        val accessId = Logger.getString("Student Access ID", null) ?: error("Student Access ID not found")
        val acadOrg = Logger.getString("Student Acad Org", null).orEmpty()

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, RefreshObserver(this))
        viewModel.role.observe(this, EvmevoHeaderStateObserver(this))
        // The acad org decides the rows' detail screen and which list is loaded.
        AcadOrgObserver<String>(this).onChanged(acadOrg)

        // The header (lecturer view) comes from Hawk at once; the list loads behind the skeleton.
        DetailStudentJob(viewModel).run()
        viewModel.showLoading()
        viewModel.viewModelScope.launch {
            if (acadOrg.equals("DCS", true)) ListEvmevoStudentFallbackJob(viewModel, accessId).run()
            else ListEvmevoStudentJob(viewModel, accessId).run()
        }
    }
}

/*
 * Lists the student's quality-control results. onCreate binds the views, sets the toolbar title
 * and back action, places StbQcAdapter in the RecyclerView under a skeleton, and sends loading and
 * listData to STBQCListObserver cases 0 and 1. The list is requested once per onCreate with the id
 * read through Logger under the key "Student Access ID". The companion gives code outside the
 * class the header view.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dissertation.defense2.listeners.FinishQcListClickListener
import app.milestone.list.panel.StbQcAdapter
import app.skeleton.SkeletonUtilsKt
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import k3.a.a.a.e.f.d.stb.STBQCListViewModel
import k3.a.a.a.e.f.d.stb.getListSTBQC
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.STBQCListObserver

/** The student's quality-control results for dissertation defense II. */
class STBQCListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getListHeader(activity: STBQCListActivity): View = activity.textViewListHeader
    }

    val viewModel by viewModel<STBQCListViewModel>()

    @JvmField
    val adapter = StbQcAdapter()

    lateinit var toolbar: Toolbar
    lateinit var textViewListHeader: TextView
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

        // setSupportActionBar must run before supportActionBar is read; otherwise the safe call
        // meets null and the title is dropped.
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stb_qc_title)
        toolbar.setNavigationOnClickListener(FinishQcListClickListener(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_list_sp_qc, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, STBQCListObserver(0, this))
        viewModel.listData.observe(this, STBQCListObserver(1, this))

        // Loading is shown before the request so the skeleton covers the list until listData
        // arrives.
        viewModel.showLoading()
        // A missing id becomes an empty string, which is still sent to getListSTBQC.
        val studentId = Logger.getString("Student Access ID", null).orEmpty()
        viewModel.viewModelScope.launch { viewModel.getListSTBQC(studentId) }
    }
}

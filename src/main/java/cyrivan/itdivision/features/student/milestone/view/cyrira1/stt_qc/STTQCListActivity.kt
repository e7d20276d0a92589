/*
 * Lists the logged-in student's quality-control results for this defense stage. onCreate binds the
 * views, puts a placeholder skeleton over the list and connects the loading and list streams to
 * one observer class, told apart by its first argument. It then starts the list fetch for the
 * stored student id. The companion getter and the public fields let the observer and listener
 * classes reach the header, adapter and skeleton.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyrira.sttqc.viewmodel.STTQCListCoroutine
import app.cyrira.sttqc.viewmodel.STTQCListViewModel
import app.milestone.review.STTQCListAdapter
import app.skeleton.SkeletonUtilsKt
import app.stt.listeners.qc.FinishQcListClick
import app.util.Logger
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.STTQCListObserver

/** The student's quality-control results for dissertation defense I. */
class STTQCListActivity : BaseActivity() {

    companion object {
        /**
         * Static accessor for Java callers. Calling it before onCreate has assigned the header
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getListHeader(activity: STTQCListActivity): View = activity.textViewListHeader
    }

    val viewModel by viewModel<STTQCListViewModel>()

    @JvmField
    val adapter = STTQCListAdapter()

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

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stt_qc_title)
        toolbar.setNavigationOnClickListener(FinishQcListClick(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The returned handle is kept in a field so code outside onCreate can still reach the
        // skeleton.
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_list_sp_qc, 3)

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, STTQCListObserver(0, this))
        viewModel.listLiveData.observe(this, STTQCListObserver(1, this))

        viewModel.showLoading()
        // The id is read through Logger under "Student Access ID" with a null default; orEmpty
        // turns a missing value into an empty id.
        val studentId = Logger.getString("Student Access ID", null).orEmpty()
        // Runs in viewModelScope, so a rotation does not cancel it, though the new onCreate
        // launches a second fetch.
        viewModel.viewModelScope.launch { STTQCListCoroutine(viewModel, studentId).run() }
    }
}

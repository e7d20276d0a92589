/*
 * Lists the reviewer's quality-control assignments and filters them by status. onCreate wires the
 * toolbar, the list with a five-row skeleton, and a bottom sheet of status radio buttons with
 * cancel and apply buttons. The sheet's controls are handled by listener classes given the
 * activity. The loaded list stays in viewModel.qualityControl; filter never reloads but recomputes
 * the visible rows from that stored value. selectedStatusFilter starts as the text of the "all"
 * radio button, so until the user picks a status the selection covers every assignment.
 */
package cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.qualitycontrol.viewmodel.QualityControlViewModel
import app.reviewer.adapter.QualityControlAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import qualitycontrol.ui.listeners.CloseClickListener
import qualitycontrol.ui.listeners.LoadingStateObserver
import qualitycontrol.ui.listeners.ReviewerListObserver
import qualitycontrol.ui.listeners.StatusRadioListener
import unnamed.QualityControlDismissClickListener

/**
 * The quality-control assignments of the reviewer (extra "type" = the menu title), with a status
 * filter in a bottom sheet.
 */
class QualityControlActivity : BaseActivity() {

    private val viewModel: QualityControlViewModel by viewModel()

    val adapter = QualityControlAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeletonRecyclerView: SkeletonLoader
    lateinit var bottomSheetDialog: Dialog
    lateinit var viewBottomSheet: View
    lateinit var radioButtonSelectedStatus: RadioButton
    /**
     * Reading it before onCreate sets it throws UninitializedPropertyAccessException.
     */
    lateinit var selectedStatusFilter: String

    /** The status checked in the bottom sheet; applying the sheet filters by it. */
    var selectedStatus: String
        get() = selectedStatusFilter
        set(value) {
            selectedStatusFilter = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quality_control)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        intent.getStringExtra("type")?.let { toolbar.title = it }
        toolbar.setNavigationOnClickListener(CloseClickListener(this))
        toolbar.inflateMenu(R.menu.menu_quality_control)
        toolbar.setOnMenuItemClickListener {
            // Any menu item opens the sheet, whichever was tapped; returning true marks the click
            // handled.
            bottomSheetDialog.show()
            true
        }

        textViewEmpty = findViewById(R.id.textView_empty_quality_control)
        recyclerView = findViewById(R.id.recyclerView_quality_control)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_list_quality_control, 5)

        // Inflated with no parent because setContentView on the dialog supplies one.
        viewBottomSheet = layoutInflater.inflate(R.layout.bottom_sheet_quality_control_filter, null)
        bottomSheetDialog = BottomSheetDialog(this).apply { setContentView(viewBottomSheet) }
        radioButtonSelectedStatus = viewBottomSheet.findViewById(R.id.radioButton_status_all)
        selectedStatusFilter = radioButtonSelectedStatus.text.toString()
        viewBottomSheet.findViewById<RadioGroup>(R.id.radioGroup_status).setOnCheckedChangeListener(StatusRadioListener(this))
        // One listener class for both buttons; its first argument, 0 or 1, tells cancel from
        // apply.
        viewBottomSheet.findViewById<View>(R.id.button_cancel_filter).setOnClickListener(QualityControlDismissClickListener(0, this))
        viewBottomSheet.findViewById<View>(R.id.button_apply_filter).setOnClickListener(QualityControlDismissClickListener(1, this))

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, LoadingStateObserver(this))
        viewModel.qualityControl.observe(this, ReviewerListObserver(this))
        viewModel.loadQualityControl()
    }

    /** Shows the loaded assignments whose status chip reads [status]; "All" shows every one. */
    fun filter(status: String) {
        // Filters the last loaded list; before any load the value is null and becomes empty, so
        // nothing shows.
        val all = viewModel.qualityControl.value.orEmpty()
        // Both comparisons ignore case. With raw status "Waiting for review", statusLabel yields
        // the waiting label, and the row stays when the chosen radio text equals that label.
        val shown = if (status.equals(getString(R.string.quality_control_status_all), true)) all
        else all.filter { statusLabel(it.status).equals(status, true) }
        // The items are cleared and the filtered list goes through a fresh ReviewerListObserver,
        // the same path the live data uses; notifyDataSetChanged then redraws the whole list.
        adapter.items.clear()
        ReviewerListObserver(this).onChanged(shown)
        adapter.notifyDataSetChanged()
    }

    // The label QualityControlAdapter puts on the status chip.
    private fun statusLabel(status: String) = getString(
        when {
            status.equals("Passed", true) -> R.string.quality_control_status_passed
            status.startsWith("Waiting", true) -> R.string.quality_control_status_waiting
            status.startsWith("Rescheduled", true) -> R.string.quality_control_status_rescheduled
            else -> R.string.quality_control_status_need_revised
        }
    )
}

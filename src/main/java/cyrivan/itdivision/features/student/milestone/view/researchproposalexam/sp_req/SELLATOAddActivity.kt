/*
 * Builds a requirement request: each adapter row gets one picked file, and a send button submits
 * them. Upload and remove clicks come from the adapter into SellatoSemesterSelector instances
 * (selector 0 and 1), which hold this activity and use selectedPosition. The bottom sheet offers
 * image or document picking; the picker's answer comes back through onActivityResult. That method
 * copies the first picked Uri and attaches its path to the selected row. Five SellaToAddObserver
 * instances, selectors 0 to 4, follow the view model's submit, loading, list and updated-item
 * streams.
 */
package cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.requirement2.DataAdapter
import app.milestone.valdaria.bindings.req.AddFinishClickListener
import app.milestone.valdaria.bindings.req.AddRequirementClickListener
import app.sellato.viewmodel.SELLATOAddViewModel
import app.skeleton.SkeletonUtilsKt
import app.util.Logger
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import droidninja.filepicker.FilePickerConst
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import unnamed.ProposalClickListener
import unnamed.SellaToAddObserver
import unnamed.SellatoSemesterSelector

/**
 * The student attaches one file to every required row of the proposal exam and sends the
 * requirement request.
 */
class SELLATOAddActivity : BaseActivity() {

    val viewModel by koinViewModel<SELLATOAddViewModel>()

    /**
     * One of only two codes onActivityResult accepts; results with any other code are ignored.
     */
    @JvmField
    val documentRequestCode = 31

    @JvmField
    val mediaRequestCode = 32

    /** The row whose file is being picked or removed. */
    @JvmField
    var selectedPosition = 0

    @JvmField
    val adapter = DataAdapter()

    lateinit var toolbar: Toolbar
    lateinit var buttonSendRequirements: View
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var skeletonRecyclerView: o0.d.a.a

    /**
     * Gives the listener and observer objects a plain method to reach the lazily resolved view
     * model.
     */
    fun viewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_add)
        toolbar = findViewById(R.id.toolbar)
        buttonSendRequirements = findViewById(R.id.button_send_requirements)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.sp_requirement_title)
        toolbar.setNavigationOnClickListener(AddFinishClickListener(this))
        buttonSendRequirements.setOnClickListener(AddRequirementClickListener(this))

        // Built once per activity and reused for every row's pick, so it is dismissed rather than
        // rebuilt.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        // The two options differ only by selector: 1 for the image picker, 0 for the document
        // picker.
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(ProposalClickListener(1, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(ProposalClickListener(0, this))

        // Selector 0 handles the upload click and 1 the remove click.
        adapter.onUploadClick = SellatoSemesterSelector(0, this)
        adapter.onRemoveClick = SellatoSemesterSelector(1, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Shows 3 placeholder rows of item_sp_req while loading.
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_sp_req, 3)

        observeBaseViewModel(viewModel)
        // The number picks which of the five streams each SellaToAddObserver instance handles.
        viewModel.isSubmitting.observe(this, SellaToAddObserver(0, this))
        viewModel.loading.observe(this, SellaToAddObserver(1, this))
        viewModel.isLoading.observe(this, SellaToAddObserver(2, this))
        viewModel.itemList.observe(this, SellaToAddObserver(3, this))
        viewModel.updatedItem.observe(this, SellaToAddObserver(4, this))

        // Turns on the loading state before fetching the rows.
        viewModel.showLoading()
        // A missing stored student ID is sent as an empty string.
        viewModel.getListSELLATO(Logger.getString("Student Access ID", null).orEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one with no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode != documentRequestCode && requestCode != mediaRequestCode) return
        // The media list is checked first, then the documents list, and only the first Uri is
        // used. If neither list has one, the method returns with the sheet still open.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        bottomSheetDialog.dismiss()
        // The copied file's absolute path goes in a one-item list for the row at selectedPosition.
        // For example, after tapping upload on row 2, the file lands on row 2.
        viewModel.addFileToItemListSELLATO(arrayListOf(copyPickedFile(uri).absolutePath), selectedPosition)
    }

    /**
     * A public wrapper, so objects that hold this activity can show BaseActivity's progress
     * dialog.
     */
    fun showProgress(layoutId: Int, textViewId: Int, message: String) =
        showProgressDialog(layoutId, textViewId, message)

    /**
     * The matching wrapper for closing that dialog.
     */
    fun hideProgress() = dismissDialog()
}

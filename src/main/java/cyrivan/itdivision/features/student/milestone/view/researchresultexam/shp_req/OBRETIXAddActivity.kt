/*
 * Builds the result-exam requirement submission screen. Requirement rows come from
 * RequirementDataAdapter, a bottom sheet offers image or document picking, and the send button
 * goes through ConfirmSubmitListener. A row's upload or close click goes to
 * ObretixSemesterSelector. A picked file comes back in onActivityResult, is copied with
 * copyPickedFile and is handed to the view model for the row that selectedPosition names. Five
 * view-model streams are observed by OBRETIXAddObserver instances before the list is requested for
 * the stored student id.
 */
package cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.skeleton.SkeletonUtilsKt
import app.student.researchresult.ui.RequirementDataAdapter
import app.util.Logger
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import droidninja.filepicker.FilePickerConst
import obretix.listeners.AddRequestCloseListener
import obretix.listeners.ConfirmSubmitListener
import obretix.viewmodel.OBRETIXAddViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OBRETIXAddClickListener
import unnamed.OBRETIXAddObserver
import unnamed.ObretixSemesterSelector

/**
 * The student attaches one file to every required row of the result exam and sends the
 * requirement request.
 */
class OBRETIXAddActivity : BaseActivity() {

    val viewModel by viewModel<OBRETIXAddViewModel>()

    /**
     * These are the only two request codes onActivityResult accepts; a result carrying any other
     * code is ignored.
     */
    @JvmField
    val documentRequestCode = 41

    @JvmField
    val attachmentRequestCode = 42

    /** The row whose file is being picked or removed. */
    @JvmField
    var selectedPosition = 0

    @JvmField
    val adapter = RequirementDataAdapter()

    lateinit var toolbar: Toolbar
    lateinit var buttonSendRequirements: View
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_add)
        toolbar = findViewById(R.id.toolbar)
        buttonSendRequirements = findViewById(R.id.button_send_requirements)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.shp_requirement_title)
        toolbar.setNavigationOnClickListener(AddRequestCloseListener(this))
        buttonSendRequirements.setOnClickListener(ConfirmSubmitListener(this))

        // One sheet is built once and reused for every row's pick.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        // findViewById on the dialog may return null; the safe call then leaves that choice with
        // no listener.
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(OBRETIXAddClickListener(1, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(OBRETIXAddClickListener(0, this))

        adapter.onUploadClick = ObretixSemesterSelector(0, this)
        adapter.onCloseClick = ObretixSemesterSelector(1, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_sp_req, 3)

        observeBaseViewModel(viewModel)
        viewModel.uploading.observe(this, OBRETIXAddObserver(0, this))
        viewModel.loading.observe(this, OBRETIXAddObserver(1, this))
        viewModel.loading4.observe(this, OBRETIXAddObserver(2, this))
        viewModel.listData.observe(this, OBRETIXAddObserver(3, this))
        viewModel.selectedData.observe(this, OBRETIXAddObserver(4, this))

        // Loading is shown before the list request, after all observers are attached.
        viewModel.showLoading()
        // Without a stored "Student Access ID", the list is requested with an empty id.
        viewModel.getListOBRETIX(Logger.getString("Student Access ID", null).orEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result leaves the sheet open and the rows unchanged.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode != documentRequestCode && requestCode != attachmentRequestCode) return
        // Media results are checked first, then documents, and only the first Uri is used; picking
        // three images attaches just the first. If neither list is present, or the list is empty,
        // nothing happens.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        // The sheet closes only once a Uri has been found.
        bottomSheetDialog.dismiss()
        // The picked content is copied to a local file first, and its absolute path goes to the
        // row at selectedPosition as a one-element list.
        viewModel.addFileToItemListOBRETIX(arrayListOf(copyPickedFile(uri).absolutePath), selectedPosition)
    }
}

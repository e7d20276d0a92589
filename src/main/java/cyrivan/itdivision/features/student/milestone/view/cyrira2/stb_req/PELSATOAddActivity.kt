/*
 * Lets the student attach files to requirement rows and send them. Rows come from
 * PELSATOAddViewModel through getListPELSATO. A row's upload or close tap reaches
 * PELSATOAddSelectionListener case 0 or 1, and the bottom sheet offers an image or a document
 * picker through PelsaToPickerClickListener case 0 or 1. A picked file returns in
 * onActivityResult, is passed through copyPickedFile and is added to the row at selectedPosition,
 * so selectedPosition must be set before a picker opens. PELSATOAddObserver cases 0 to 4 react to
 * isSubmitted, the mapped rows flag, loading, dataList and selectedData.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pelsato.viewmodel.PELSATOAddViewModel
import app.pelsato.viewmodel.getListPELSATO
import app.skeleton.SkeletonUtilsKt
import app.student.milestone.pelsato.adapter.UploadItemAdapter
import app.util.Logger
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import droidninja.filepicker.FilePickerConst
import org.koin.androidx.viewmodel.ext.android.viewModel
import pelsato.listeners.CancelAddListener
import pelsato.listeners.SubmitClickListener
import unnamed.PELSATOAddObserver
import unnamed.PELSATOAddSelectionListener
import unnamed.PelsaToPickerClickListener

/**
 * The student attaches one file to every required row of dissertation defense II and sends the
 * requirement request.
 */
class PELSATOAddActivity : BaseActivity() {

    val viewModel by viewModel<PELSATOAddViewModel>()

    /**
     * onActivityResult accepts only this code and secondaryRequestCode; any other result is
     * ignored even when it is RESULT_OK.
     */
    @JvmField
    val primaryRequestCode = 31

    @JvmField
    val secondaryRequestCode = 32

    /** The row whose file is being picked or removed. */
    @JvmField
    var selectedPosition = 0

    /**
     * Exposed to Java code as a plain public field.
     */
    @JvmField
    val adapter = UploadItemAdapter()

    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var buttonSendRequirements: Button
    /**
     * Built once in onCreate and reused, so the sheet keeps its content view and listeners across
     * openings.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_add)
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)
        buttonSendRequirements = findViewById(R.id.button_send_requirements)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stb_requirement_title)
        toolbar.setNavigationOnClickListener(CancelAddListener(this))
        buttonSendRequirements.setOnClickListener(SubmitClickListener(this))

        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        // findViewById on the dialog returns null if the sheet layout lacks the id, and the safe
        // call then leaves that option without a listener.
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(PelsaToPickerClickListener(0, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(PelsaToPickerClickListener(1, this))

        // Both adapter callbacks use one listener class: case 0 for upload taps, case 1 for close
        // taps.
        adapter.uploadClickListener = PELSATOAddSelectionListener(0, this)
        adapter.closeClickListener = PELSATOAddSelectionListener(1, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_sp_req, 3)
        skeletonRecyclerView.b()

        observeBaseViewModel(viewModel)
        // The five observers share one class and are told apart by the case number 0 to 4; case 1
        // watches the mapped dataList below.
        viewModel.isSubmitted.observe(this, PELSATOAddObserver(0, this))
        // This view model's loading flag means "request sent", so the rows' placeholder goes once
        // the rows arrive.
        Transformations.map(viewModel.dataList) { false }.observe(this, PELSATOAddObserver(1, this))
        viewModel.loading.observe(this, PELSATOAddObserver(2, this))
        viewModel.dataList.observe(this, PELSATOAddObserver(3, this))
        viewModel.selectedData.observe(this, PELSATOAddObserver(4, this))

        // Called without a coroutine from onCreate, so this getListPELSATO is a plain function; a
        // missing student id is sent as an empty string.
        viewModel.getListPELSATO(Logger.getString("Student Access ID", null).orEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or one that returns no intent, leaves every row unchanged.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode != primaryRequestCode && requestCode != secondaryRequestCode) return
        // The media list is tried first and the document list only when the media list is absent.
        // A media list that is present but empty gives null from firstOrNull and returns early
        // without checking documents. When two images come back, only the first is attached.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        // The sheet is closed only after a usable Uri, so a failed pick leaves it open.
        bottomSheetDialog.dismiss()
        // The path returned by copyPickedFile is wrapped in a one-item list and added to the row
        // at selectedPosition.
        viewModel.addFileToItemListPELSATO(arrayListOf(copyPickedFile(uri).absolutePath), selectedPosition)
    }

    /**
     * These wrappers expose the inherited progress dialog calls to code outside the class.
     */
    fun showProgress(layoutId: Int, textViewId: Int, message: String) =
        showProgressDialog(layoutId, textViewId, message)

    fun hideProgress() = dismissDialog()
}

/*
 * Collects one file for each required row and submits them as a requirement request. onCreate
 * fetches the required rows for the stored student id, and five view-model streams feed one
 * observer class, told apart by its first argument. A row's callback works with a bottom sheet
 * that offers an image picker or a document picker. The picked file comes back through
 * onActivityResult, is copied locally, and its path is attached to the row held in
 * selectedPosition. That field is the only link between the tapped row and the returned file, so
 * it must still hold that row when the result arrives.
 */
package cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.requirement.DataAdapter
import app.skeleton.SkeletonUtilsKt
import app.solmedex.viewmodel.SOLMEDEXAddViewModel
import app.stt.listeners.req.CloseAddClick
import app.stt.listeners.req.SendRequirementClick
import app.util.Logger
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import droidninja.filepicker.FilePickerConst
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SOLMEDEXObserver
import unnamed.SolmeDexFilePickerClickListener
import unnamed.SolmeDexIndexCallback

/**
 * The student attaches one file to every required row of dissertation defense I and sends the
 * requirement request.
 */
class SOLMEDEXAddActivity : BaseActivity() {

    val viewModel by viewModel<SOLMEDEXAddViewModel>()

    /**
     * These two request codes are the only ones onActivityResult accepts; a result with any other
     * code is ignored.
     */
    @JvmField
    val fileRequestCode1 = 21

    @JvmField
    val fileRequestCode2 = 22

    /** The row whose file is being picked or removed. */
    @JvmField
    var selectedPosition = 0

    @JvmField
    val adapter = DataAdapter()

    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var buttonSendRequirements: Button
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var skeletonRecyclerView: o0.d.a.a

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defense_requirement_add)
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)
        buttonSendRequirements = findViewById(R.id.button_send_requirements)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.stt_requirement_title)
        toolbar.setNavigationOnClickListener(CloseAddClick(this))
        buttonSendRequirements.setOnClickListener(SendRequirementClick(this))

        // One sheet is built here and reused for every row. Its two entries share one listener
        // class, with 0 for the image entry and 1 for the document entry.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(SolmeDexFilePickerClickListener(0, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(SolmeDexFilePickerClickListener(1, this))

        // The adapter reports taps by row index through one callback class: 0 marks the upload
        // callback and 1 the close callback.
        adapter.onUploadClick = SolmeDexIndexCallback(0, this)
        adapter.onCloseClick = SolmeDexIndexCallback(1, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_sp_req, 3)

        observeBaseViewModel(viewModel)
        viewModel.submitState.observe(this, SOLMEDEXObserver(0, this))
        viewModel.loading.observe(this, SOLMEDEXObserver(1, this))
        viewModel.loadingState.observe(this, SOLMEDEXObserver(2, this))
        viewModel.listData.observe(this, SOLMEDEXObserver(3, this))
        viewModel.itemData.observe(this, SOLMEDEXObserver(4, this))

        viewModel.showLoading()
        // Unlike the detail and list screens, this fetch is a direct view-model call, not a
        // coroutine launched here.
        viewModel.getListSOLMEDEX(Logger.getString("Student Access ID", null).orEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no data stops here.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode != fileRequestCode1 && requestCode != fileRequestCode2) return
        // Media selections are read first. The documents extra is checked only when the media
        // extra is absent, not when it is an empty list. Either way only the first URI is used, so
        // picking three files attaches just one.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        bottomSheetDialog.dismiss()
        // The picked content is copied into a local File, and its absolute path is passed as a
        // one-element list. For example, a pick that arrives while selectedPosition is 2 attaches
        // that single path to row 2.
        viewModel.addFileToItemListSOLMEDEX(arrayListOf(copyPickedFile(uri).absolutePath), selectedPosition)
    }

    /**
     * Public wrappers over the base class's progress dialog, so code outside this class can show
     * and hide it.
     */
    fun showLoadingDialog(layoutId: Int, textViewId: Int, message: String) =
        showProgressDialog(layoutId, textViewId, message)

    fun dismissLoadingDialog() = dismissDialog()
}

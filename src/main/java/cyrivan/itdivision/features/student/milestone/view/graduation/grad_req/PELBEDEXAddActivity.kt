/*
 * The student attaches one file per requirement row and sends them. The list is loaded once for
 * the stored access id. A row action calls PelbedexTypeSelectedHandler with 0 or 1, and the bottom
 * sheet's two entries hand off to PelbedexFileClickListener with 0 or 1. A picker result comes
 * back in onActivityResult with code 21 or 22. There the file is copied and its path added to the
 * row at selectedPosition. Five view model streams are observed. The send button goes to
 * PelbeDexAddSendClickListener.
 */
package cyrivan.itdivision.features.student.milestone.view.graduation.grad_req

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.skeleton.applySkeleton
import app.milestone.graduation.req.click.PelbeDexAddFinishListener
import app.milestone.graduation.req.click.PelbeDexAddSendClickListener
import app.pelbedex.viewmodel.LoadListAction
import app.pelbedex.viewmodel.PelbeDexAddViewModel
import app.util.Logger
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.Data
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import droidninja.filepicker.FilePickerConst
import kotlinx.coroutines.launch
import milestone.pelbedex.adapter.RequirementDataAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PELBEDEXAddObserver
import unnamed.PelbedexFileClickListener
import unnamed.PelbedexTypeSelectedHandler

/**
 * The student attaches the required graduation files (one per row, picked as a photo or a
 * document, at most 20 MB) and sends the requirement request; the screen closes once it is sent.
 */
class PELBEDEXAddActivity : BaseActivity() {

    /**
     * Private. getViewModel and viewModel both return this same instance.
     */
    private val addViewModel by viewModel<PelbeDexAddViewModel>()

    @JvmField val adapter = RequirementDataAdapter()
    /**
     * onActivityResult accepts only this code and requestCodeSecond (22). Any other code is
     * ignored.
     */
    @JvmField val requestCodeFirst = 21
    @JvmField val requestCodeSecond = 22
    /** The row whose file is being picked or removed. */
    @JvmField var selectedPosition = 0

    /**
     * The send button. Its clicks go to PelbeDexAddSendClickListener.
     */
    lateinit var buttonSendRequirements: Button
    /**
     * Built once in onCreate and dismissed once a picked file has been received.
     */
    lateinit var bottomSheetDialog: Dialog
    lateinit var skeletonRecyclerView: SkeletonLoader

    fun getViewModel() = addViewModel

    fun viewModel() = addViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pelbedex_add)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(PelbeDexAddFinishListener(this))
        buttonSendRequirements = findViewById(R.id.button_send_requirements)
        buttonSendRequirements.setOnClickListener(PelbeDexAddSendClickListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.onFirstActionClick = PelbedexTypeSelectedHandler(0, this)
        adapter.onSecondActionClick = PelbedexTypeSelectedHandler(1, this)
        // 3 placeholder rows of item_sp_req.
        skeletonRecyclerView = recyclerView.applySkeleton(R.layout.item_sp_req, 3)

        // Photo (request code first) or document (request code second) for the selected row.
        bottomSheetDialog = BottomSheetDialog(this).apply {
            // The content view is set first, because the lookups below search that content. ?.
            // skips an entry that is not found.
            setContentView(R.layout.bottom_sheet_outline_file)
            // Inside apply, this is the dialog, so the activity is passed as
            // this@PELBEDEXAddActivity. Entry 0 is the image choice and 1 the document choice.
            findViewById<View>(R.id.textView_choose_image)?.setOnClickListener(PelbedexFileClickListener(0, this@PELBEDEXAddActivity))
            findViewById<View>(R.id.textView_choose_document)?.setOnClickListener(PelbedexFileClickListener(1, this@PELBEDEXAddActivity))
        }

        observeBaseViewModel(addViewModel)
        // Five streams, numbered 0 to 4 in the order they are subscribed.
        addViewModel.isSending.observe(this, PELBEDEXAddObserver<Boolean>(0, this))
        addViewModel.loading.observe(this, PELBEDEXAddObserver<Boolean>(1, this))
        addViewModel.isSent.observe(this, PELBEDEXAddObserver<Boolean>(2, this))
        addViewModel.itemList.observe(this, PELBEDEXAddObserver<List<Data>>(3, this))
        addViewModel.selectedItem.observe(this, PELBEDEXAddObserver<Data>(4, this))

        // A missing stored access id throws IllegalStateException.
        val accessId = Logger.getString("Student Access ID", null) ?: error("Student Access ID not found")
        addViewModel.showLoading()
        addViewModel.viewModelScope.launch { LoadListAction(addViewModel, accessId).run() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one with no Intent, changes nothing and leaves the bottom sheet
        // open.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode != requestCodeFirst && requestCode != requestCodeSecond) return
        // The media list is read first and the document list only if there is none. Only the first
        // URI counts. If the user picks two documents, only the first is used. An empty list
        // returns with the sheet still open.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        bottomSheetDialog.dismiss()
        // The picked content is copied to a File, and its absolute path is wrapped in a
        // one-element list for the row at selectedPosition. That position must be set before the
        // picker opens.
        addViewModel.addFileToItemList(arrayListOf(copyPickedFile(uri).absolutePath), selectedPosition)
    }
}

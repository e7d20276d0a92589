/*
 * Collects the draft outline form and hands it to AddOutlineViewModel. onCreate reads the step
 * name, binds the views, sets the date to today, builds the file bottom sheet, and wires the click
 * listeners and LiveData observers. Each listener and observer is given the activity, so it can
 * read and write its public fields. A picked file comes back through onActivityResult, is copied
 * into the cache, and has its path kept in valueSelectedFile; updateFileNameState(true) then
 * enables sending. Removing the file runs the same method with false, which empties the list
 * again.
 */
package cyrivan.itdivision.features.student.milestone.view.outline.draftoutline

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.milestone.draftoutline.observer.DraftOutlineDateObserver
import app.milestone.draftoutline.observer.DraftOutlineDatePickerClickListener
import app.milestone.draftoutline.observer.DraftOutlineFinishListener
import app.milestone.draftoutline.observer.DraftOutlineProgressObserver
import app.milestone.draftoutline.observer.DraftOutlineSendResultObserver
import app.milestone.draftoutline.observer.DraftOutlineStateObserver
import app.milestone.draftoutline.observer.RequestMentorClickListener
import app.milestone.draftoutline.observer.SendDraftClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.SearchLecturerFragment
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import cyrivan.itdivision.features.student.milestone.viewmodel.outline.AddOutlineViewModel
import droidninja.filepicker.FilePickerConst
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import unnamed.DraftOutlineClickListener
import unnamed.DraftOutlineClickListener2

/**
 * The student sends the draft outline: title, date, requested academic advisor and one file
 * (extra "data_type", the step name, is sent as the outline type).
 */
class AddDraftOutlineActivity : BaseActivity(), SearchLecturerFragment.OnLecturerSelected {

    /**
     * Resolved through Koin when first read; viewModel() is how listeners and observers outside
     * the class reach it.
     */
    private val addOutlineViewModel by koinViewModel<AddOutlineViewModel>()

    @JvmField val attachmentRequestCode = 11
    @JvmField val documentRequestCode = 12
    @JvmField var isFileNameShown = false

    lateinit var toolbar: Toolbar
    lateinit var nestedScroll: NestedScrollView
    lateinit var editTextDissertationTitle: EditText
    lateinit var textViewDate: TextView
    lateinit var textViewLecturer: TextView
    lateinit var textViewFileName: TextView
    lateinit var textViewEmpty: TextView
    lateinit var linearUploadFile: View
    lateinit var constraintLayoutFileName: ConstraintLayout
    lateinit var buttonSend: Button
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Locale.US keeps the yyyy-MM-dd string in ASCII digits whatever the device language, while
     * displayDateFormat follows the device locale for month names.
     */
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val displayDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    var type = ""
    var selectedDate = ""
    var dissertationTitle = ""
    var lecturerName = ""
    var canSend = false
    /**
     * Holds at most one path: onActivityResult clears it before adding, and
     * updateFileNameState(false) empties it.
     */
    val valueSelectedFile = ArrayList<String>()

    fun viewModel() = addOutlineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_draft_outline)
        // A missing extra gives an empty string, which then becomes both the toolbar title and the
        // outline type.
        type = intent.getStringExtra("data_type").orEmpty()

        toolbar = findViewById(R.id.toolbar)
        nestedScroll = findViewById(R.id.nestedScrollView)
        editTextDissertationTitle = findViewById(R.id.editText_dissertation_title)
        textViewDate = findViewById(R.id.textView_date)
        textViewLecturer = findViewById(R.id.textView_lecturer)
        textViewFileName = findViewById(R.id.textView_file_name)
        textViewEmpty = findViewById(R.id.textView_empty)
        linearUploadFile = findViewById(R.id.linear_upload_file)
        constraintLayoutFileName = findViewById(R.id.constraintLayout_file_name)
        buttonSend = findViewById(R.id.button_send)

        setSupportActionBar(toolbar)
        supportActionBar?.title = type
        toolbar.setNavigationOnClickListener(DraftOutlineFinishListener(this))

        // Today until the student picks another date.
        val today = Date()
        // selectedDate uses the server pattern and the label uses the display pattern, so both
        // describe the same day but the two strings are not interchangeable.
        selectedDate = serverDateFormat.format(today)
        textViewDate.text = displayDateFormat.format(today)

        // Built once here and reused for every pick; onActivityResult dismisses it after a file
        // arrives.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        // Mode 0 starts the picker's photo mode and mode 1 its document mode.
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(DraftOutlineClickListener2(0, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(DraftOutlineClickListener2(1, this))

        textViewDate.setOnClickListener(DraftOutlineDatePickerClickListener(this))
        textViewLecturer.setOnClickListener(RequestMentorClickListener(this))
        findViewById<View>(R.id.button_upload_file).setOnClickListener(DraftOutlineClickListener(0, this))
        findViewById<View>(R.id.imageButton_close_file_name).setOnClickListener(DraftOutlineClickListener(1, this))
        buttonSend.setOnClickListener(SendDraftClickListener(this))

        addOutlineViewModel.observeWithThisActivity()
        addOutlineViewModel.role.observe(this, DraftOutlineStateObserver(this))
        addOutlineViewModel.date.observe(this, DraftOutlineDateObserver(this))
        addOutlineViewModel.loading3.observe(this, DraftOutlineProgressObserver(this))
        addOutlineViewModel.submitStatus.observe(this, DraftOutlineSendResultObserver(this))
    }

    /**
     * The code argument is ignored: the chosen lecturer only replaces the label text, and no field
     * is written.
     */
    override fun select(code: String, name: String) {
        textViewLecturer.text = name
    }

    /** A file is required, so the send button follows whether one is attached. */
    fun updateFileNameState(isShown: Boolean) {
        // With true, the upload row is hidden and the button enabled. With false, the row shows
        // again, the button is disabled and the stored path is dropped.
        canSend = isShown
        buttonSend.isEnabled = isShown
        linearUploadFile.visibility = if (isShown) View.GONE else View.VISIBLE
        if (!isShown) valueSelectedFile.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a result without data, leaves the current file untouched.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode != attachmentRequestCode && requestCode != documentRequestCode) return
        // The docs list is read only when the media extra is absent. If the chosen list is empty,
        // firstOrNull gives null and the method returns with nothing changed.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        // Copying the file here lets the rest of the screen keep an absolute file path instead of
        // a content Uri.
        val file = copyPickedFile(uri)
        valueSelectedFile.clear()
        valueSelectedFile.add(file.absolutePath)
        bottomSheetDialog.dismiss()
        textViewFileName.text = file.name
        constraintLayoutFileName.visibility = View.VISIBLE
        isFileNameShown = true
        updateFileNameState(true)
    }
}

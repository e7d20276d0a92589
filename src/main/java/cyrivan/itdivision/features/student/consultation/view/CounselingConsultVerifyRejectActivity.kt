/*
 * Lets the lecturer answer one advisory or consultation request. The extras choose verify or
 * reject and the record; the notes field and an optional picked file are gathered, and the send
 * button hands them to VerifyRejectViewModel. Attaching first goes through a permission click
 * listener and then a bottom sheet whose two rows start a photo or document pick. onActivityResult
 * copies the picked file and shows its name. Loading and the verify result come back through two
 * observer instances bound to this activity.
 */
package cyrivan.itdivision.features.student.consultation.view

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
import app.consultation.handlers.PermissionRequestClickListener
import app.consultation.viewmodel.VerifyRejectViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import droidninja.filepicker.FilePickerConst
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CounselingConsultClickListener
import unnamed.CounselingVerifyObserver

/**
 * The lecturer verifies or rejects an advisory or consultation with notes and one optional photo
 * or document. Extras: "data_title" (the type), "data_id" and Boolean "is_verified".
 */
class CounselingConsultVerifyRejectActivity : BaseActivity() {

    /**
     * Injected by Koin and scoped to this activity.
     */
    val viewModel: VerifyRejectViewModel by viewModel()

    /**
     * Holds the path of a picked photo, while selectedFiles holds a document path. At most one
     * path is kept across both lists, because showAttachment empties both before each add.
     */
    val selectedMedia = ArrayList<String>()
    val selectedFiles = ArrayList<String>()

    lateinit var editTextNotes: EditText
    lateinit var textViewFileName: TextView
    lateinit var buttonUploadFile: Button
    lateinit var constraintLayoutFileName: ConstraintLayout
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Read from the "is_verified" extra. true means verify, where notes may be empty; false means
     * reject, where notes are required.
     */
    var isVerified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counseling_consult_verify_reject)
        val dataTitle = intent.getStringExtra("data_title").orEmpty()
        val id = intent.getStringExtra("data_id").orEmpty()
        isVerified = intent.getBooleanExtra("is_verified", false)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        editTextNotes = findViewById(R.id.editText_notes)
        textViewFileName = findViewById(R.id.textView_file_name)
        buttonUploadFile = findViewById(R.id.button_upload_file)
        constraintLayoutFileName = findViewById(R.id.constraintLayout_file_name)

        setSupportActionBar(toolbar)
        // The title is the verify or reject string, a space, then the record type from the extra.
        supportActionBar?.title = "${getString(if (isVerified) R.string.cons_verify else R.string.cons_reject)} $dataTitle"
        toolbar.setNavigationOnClickListener { finish() }

        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        // Type 1 picks a photo, type 0 a document.
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(CounselingConsultClickListener(1, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(CounselingConsultClickListener(0, this))

        // Camera and storage are asked first; once granted the picker sheet opens.
        buttonUploadFile.setOnClickListener(PermissionRequestClickListener(this))
        findViewById<View>(R.id.imageButton_close_file_name).setOnClickListener { showAttachment(null) }
        findViewById<View>(R.id.button_send).setOnClickListener {
            val notes = editTextNotes.text.toString().trim()
            // Notes are trimmed first, so spaces alone count as empty; empty notes stop a reject
            // but never a verify.
            if (!isVerified && notes.isEmpty()) {
                showShortToast("Notes cannot be empty")
            } else {
                viewModel.showLoading()
                // Type 0 is a consultation, 1 an advisory (counselling).
                val type = if (dataTitle.equals(getString(R.string.cons_consultation), true)) 0 else 1
                // A photo path comes before a document path. With nothing attached this yields an
                // empty string rather than null.
                val attachment = (selectedMedia + selectedFiles).firstOrNull().orEmpty()
                viewModel.verifyStudent(type, id, isVerified, notes, attachment)
            }
        }

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, CounselingVerifyObserver(0, this))
        viewModel.verifyResult.observe(this, CounselingVerifyObserver(1, this))
    }

    /** Shows the picked file's name in place of the attach button; null removes the attachment. */
    private fun showAttachment(path: String?, name: String? = null) {
        selectedMedia.clear()
        selectedFiles.clear()
        textViewFileName.text = name
        constraintLayoutFileName.visibility = if (path != null) View.VISIBLE else View.GONE
        buttonUploadFile.visibility = if (path != null) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that carry REQUEST_CODE, finished with RESULT_OK and include data are used.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) return
        val media = data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
        // The media list is checked first and the documents list only when no media list came
        // back; only the first Uri is used.
        val uri = (media ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        // copyPickedFile turns the Uri into a File, and that file's absolute path is what gets
        // sent.
        val file = copyPickedFile(uri)
        // showAttachment clears both path lists, so it has to run before the add below; otherwise
        // the new path would be wiped.
        showAttachment(file.absolutePath, file.name)
        (if (media != null) selectedMedia else selectedFiles).add(file.absolutePath)
        bottomSheetDialog.dismiss()
    }

    companion object {
        /**
         * Activity results with any other code are ignored by onActivityResult.
         */
        const val REQUEST_CODE = 31
    }
}

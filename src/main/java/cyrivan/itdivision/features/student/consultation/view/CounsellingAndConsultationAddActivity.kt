/*
 * Collects a student's request for an advisory session or a consultation and sends it through
 * ConsultationAddViewModel. The "type" extra is matched against the consultation string to choose
 * the flow: a consultation also shows the lecturer row, fetches the promotor teams that fill it,
 * and requires a lecturer before sending. Date and time have picker click listeners and text
 * watchers, and the attachment comes from a bottom sheet whose result onActivityResult stores as
 * one local path. submit checks the required fields in order and launches the matching send
 * coroutine in the view model's scope, while observers on loading, status and submitState react.
 */
package cyrivan.itdivision.features.student.consultation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.consultation.handlers.AddActivityCloseClickListener
import app.consultation.handlers.DateFieldWatcher
import app.consultation.handlers.DatePickerClickListener
import app.consultation.handlers.LecturerListObserver
import app.consultation.handlers.LoadingStateObserver
import app.consultation.handlers.TimeFieldWatcher
import app.consultation.handlers.TimePickerClickListener
import app.consultation.viewmodel.ConsultationAddViewModel
import app.consultation.viewmodel.FetchPromotorTeamsCoroutine
import app.consultation.viewmodel.SendConsultationCoroutine
import app.consultation.viewmodel.SendCounsellingCoroutine
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import droidninja.filepicker.FilePickerConst
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CounsellingAddClickListener
import unnamed.CounsellingAddClickListener2
import unnamed.CounsellingResultObserver

/**
 * The student asks for an advisory session or a consultation (String extra "type": "Advisory" or
 * "Consultation"): date, time, the promotor-team lecturer (consultation only), notes and one
 * optional photo or document.
 */
class CounsellingAndConsultationAddActivity : BaseActivity() {

    val viewModel: ConsultationAddViewModel by viewModel()

    /**
     * onActivityResult accepts either code and reads both in the same way.
     */
    @JvmField val fileRequestCode = 21
    @JvmField val documentRequestCode = 22

    lateinit var textViewDate: TextView
    lateinit var textViewTime: TextView
    lateinit var spinnerRelatedLecturer: Spinner
    lateinit var editTextNotes: EditText
    lateinit var textViewFileName: TextView
    lateinit var buttonUploadFile: Button
    lateinit var buttonSend: Button
    lateinit var constraintLayoutFileName: ConstraintLayout
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var adapter: ArrayAdapter<String>

    /**
     * The display pattern follows the device locale, so the month name is localised. The other
     * pattern is pinned to Locale.US, so its digits and field order stay the same whatever the
     * device language.
     */
    val displayDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    val needsDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * The raw "type" extra; its case-insensitive match with the consultation string decides every
     * consultation-only step.
     */
    var type = ""
    /**
     * Stays empty until a value is set; submit refuses to send while either this or selectedTime
     * is empty.
     */
    var selectedDate = ""
    var selectedTime = ""
    /**
     * Required only for consultations; submit blocks a consultation while this is empty.
     */
    var lecturerRole = ""
    var spinnerName: List<String> = emptyList()
    /**
     * Absolute path of the local copy of the picked file, or null when nothing is attached.
     */
    var attachmentPath: String? = null

    /**
     * Re-evaluated on each use, comparing the current type with the resource string and ignoring
     * case.
     */
    private val isConsultation get() = type.equals(getString(R.string.cons_consultation), true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counselling_and_consultation_add)
        type = intent.getStringExtra("type").orEmpty()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        textViewDate = findViewById(R.id.textView_date)
        textViewTime = findViewById(R.id.textView_time)
        spinnerRelatedLecturer = findViewById(R.id.spinner_related_lecturer)
        editTextNotes = findViewById(R.id.editText_notes)
        textViewFileName = findViewById(R.id.textView_file_name)
        buttonUploadFile = findViewById(R.id.button_upload_file)
        buttonSend = findViewById(R.id.button_send)
        constraintLayoutFileName = findViewById(R.id.constraintLayout_file_name)

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Add $type"
        toolbar.setNavigationOnClickListener(AddActivityCloseClickListener(this))

        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        // Mode 1 picks a photo, mode 0 a document.
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(CounsellingAddClickListener(1, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(CounsellingAddClickListener(0, this))

        textViewDate.setOnClickListener(DatePickerClickListener(this))
        textViewTime.setOnClickListener(TimePickerClickListener(this))
        textViewDate.addTextChangedListener(DateFieldWatcher(this))
        textViewTime.addTextChangedListener(TimeFieldWatcher(this))
        // Mode 0 goes on the attach button and mode 1 on the close icon of the file-name row.
        buttonUploadFile.setOnClickListener(CounsellingAddClickListener2(0, this))
        findViewById<View>(R.id.imageButton_close_file_name).setOnClickListener(CounsellingAddClickListener2(1, this))
        buttonSend.setOnClickListener { submit() }

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, LoadingStateObserver(this))
        viewModel.status.observe(this, CounsellingResultObserver<Any>(0, this))
        viewModel.submitState.observe(this, CounsellingResultObserver<Any>(1, this))

        // Only consultations show the lecturer row and fetch the promotor teams that fill it; an
        // advisory never loads them.
        if (isConsultation) {
            findViewById<View>(R.id.linear_related_lecturer).visibility = View.VISIBLE
            viewModel.promotorTeams.observe(this, LecturerListObserver(this))
            viewModel.viewModelScope.launch { FetchPromotorTeamsCoroutine(viewModel).run() }
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        buttonSend.isEnabled = enabled
    }

    /** true once a file is attached: its name row replaces the attach button. */
    fun setAttachmentEnabled(enabled: Boolean) {
        // Turning the attachment off also drops its path, so a removed file is not sent. Turning
        // it on keeps the path that was set just before.
        if (!enabled) attachmentPath = null
        constraintLayoutFileName.visibility = if (enabled) View.VISIBLE else View.GONE
        buttonUploadFile.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    private fun submit() {
        // Checks run in order and stop at the first failure: date, then time, then the lecturer
        // for a consultation only. Notes may be empty.
        when {
            selectedDate.isEmpty() -> showMessage("Date cannot be empty")
            selectedTime.isEmpty() -> showMessage("Time cannot be empty")
            isConsultation && lecturerRole.isEmpty() -> showMessage("Related lecturer cannot be empty")
            else -> {
                val notes = editTextNotes.text.toString().trim()
                // Loading is shown before the coroutine starts; the view model's observers handle
                // the outcome.
                viewModel.showLoading()
                viewModel.viewModelScope.launch {
                    // The same isConsultation test chooses the coroutine, so a consultation
                    // carries lecturerRole and an advisory sends without one.
                    if (isConsultation) {
                        SendConsultationCoroutine(viewModel, selectedDate, selectedTime, lecturerRole, notes, attachmentPath).run()
                    } else {
                        // attachmentPath may be null here when no file is attached.
                        SendCounsellingCoroutine(viewModel, selectedDate, selectedTime, notes, attachmentPath).run()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        // Results from both picker codes are handled alike; any other code is ignored.
        if (requestCode != fileRequestCode && requestCode != documentRequestCode) return
        // The media list is used first and the documents list otherwise; only the first Uri
        // counts.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        val file = copyPickedFile(uri)
        // The path is stored before the row is shown; setAttachmentEnabled(true) leaves it in
        // place.
        attachmentPath = file.absolutePath
        textViewFileName.text = file.name
        bottomSheetDialog.dismiss()
        setAttachmentEnabled(true)
    }
}

/*
 * Collects the final outline form and hands it to AddOutlineViewModel. onCreate binds the views,
 * sets the date to today, builds the file bottom sheet, and wires three lecturer pickers plus the
 * file and send buttons. It then attaches the observers and fetches the draft outline using the
 * student access id read from Hawk. Lecturer choices come back through select, keyed by a fixed
 * label. A picked file comes back through onActivityResult, is copied to the cache, and enables
 * sending through updateFileAttached.
 */
package cyrivan.itdivision.features.student.milestone.view.outline.finaloutline

import com.orhanobut.hawk.Hawk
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
import app.milestone.outline.listeners.BackClickListener
import app.milestone.outline.listeners.DateChangeObserver
import app.milestone.outline.listeners.DatePickClickListener
import app.milestone.outline.listeners.OutlineStateObserver
import app.milestone.outline.listeners.OutlineTitleObserver
import app.milestone.outline.listeners.SubmitClickListener
import app.milestone.outline.listeners.SubmitResultObserver
import app.skeleton.SkeletonUtilsKt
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
import unnamed.AddFinalOutlineClickListener
import unnamed.FinalOutlineFileClickListener
import unnamed.FinalOutlineProgressObserver
import unnamed.SearchLecturerClickListener

/**
 * The student sends the final outline: the title (the draft's is shown), date, requested
 * promotor and co-promotors and one file (extra "data_type", the step name, is the outline type).
 */
class AddFinalOutlineActivity : BaseActivity(), SearchLecturerFragment.OnLecturerSelected {

    /**
     * Resolved through Koin; viewModel() is how listeners and observers outside the class reach
     * it.
     */
    private val addOutlineViewModel by koinViewModel<AddOutlineViewModel>()

    @JvmField val requestCodeFirst = 21
    @JvmField val requestCodeSecond = 22
    /**
     * Set to true in onActivityResult once a file has been copied, and read by isValid. No other
     * method in the class writes it.
     */
    @JvmField var fileAttached = false

    lateinit var toolbar: Toolbar
    lateinit var nestedScroll: NestedScrollView
    lateinit var textViewOutlineTitle: TextView
    lateinit var editTextDissertationTitle: EditText
    lateinit var textViewDate: TextView
    lateinit var textViewRequestPromotor: TextView
    lateinit var textViewRequestCoPromotorI: TextView
    lateinit var textViewRequestCoPromotorII: TextView
    lateinit var textViewFileName: TextView
    lateinit var textViewEmpty: TextView
    lateinit var linearUploadFile: View
    lateinit var constraintLayoutFileName: ConstraintLayout
    lateinit var buttonSend: Button
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var skeletonContainer: o0.d.a.a

    /**
     * Locale.US fixes the digits of the request date, while displayDateFormat follows the device
     * locale for month names.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val displayDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    var type = ""
    var formattedDate: String? = null
    var valueDissertationTitle = ""
    /**
     * Each of the three stays null until select receives its matching label, so any of them may
     * still be null when the form is sent.
     */
    var requestedPromotor: String? = null
    var requestedCoPromotorI: String? = null
    var requestedCoPromotorII: String? = null
    /**
     * Holds at most one path: onActivityResult clears it before adding, and
     * updateFileAttached(false) empties it.
     */
    val valueSelectedFile = ArrayList<String>()

    /** The outline can be sent once a file is attached. */
    val isValid get() = fileAttached

    fun viewModel() = addOutlineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_final_outline)
        type = intent.getStringExtra("data_type").orEmpty()

        toolbar = findViewById(R.id.toolbar)
        nestedScroll = findViewById(R.id.nestedScrollView)
        textViewOutlineTitle = findViewById(R.id.textView_outline_title)
        editTextDissertationTitle = findViewById(R.id.editText_dissertation_title)
        textViewDate = findViewById(R.id.textView_date)
        textViewRequestPromotor = findViewById(R.id.textView_request_promotor)
        textViewRequestCoPromotorI = findViewById(R.id.textView_request_co_promotor_1)
        textViewRequestCoPromotorII = findViewById(R.id.textView_request_co_promotor_2)
        textViewFileName = findViewById(R.id.textView_file_name)
        textViewEmpty = findViewById(R.id.textView_empty)
        linearUploadFile = findViewById(R.id.linear_upload_file)
        constraintLayoutFileName = findViewById(R.id.constraintLayout_file_name)
        buttonSend = findViewById(R.id.button_send)
        skeletonContainer = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.container))

        setSupportActionBar(toolbar)
        supportActionBar?.title = type
        toolbar.setNavigationOnClickListener(BackClickListener(this))

        // Today until the student picks another date.
        val today = Date()
        formattedDate = apiDateFormat.format(today)
        textViewDate.text = displayDateFormat.format(today)

        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        // Type 0 starts the picker's photo mode and type 1 its document mode.
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(FinalOutlineFileClickListener(0, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(FinalOutlineFileClickListener(1, this))

        textViewDate.setOnClickListener(DatePickClickListener(this))
        // The number tells the three pickers apart: 0 for the promotor, 1 for the first
        // co-promotor and 2 for the second.
        textViewRequestPromotor.setOnClickListener(SearchLecturerClickListener(0, this))
        textViewRequestCoPromotorI.setOnClickListener(SearchLecturerClickListener(1, this))
        textViewRequestCoPromotorII.setOnClickListener(SearchLecturerClickListener(2, this))
        findViewById<View>(R.id.button_upload_file).setOnClickListener(AddFinalOutlineClickListener(0, this))
        findViewById<View>(R.id.imageButton_close_file_name).setOnClickListener(AddFinalOutlineClickListener(1, this))
        buttonSend.setOnClickListener(SubmitClickListener(this))

        addOutlineViewModel.observeWithThisActivity()
        addOutlineViewModel.role.observe(this, OutlineStateObserver(this))
        addOutlineViewModel.date.observe(this, DateChangeObserver(this))
        addOutlineViewModel.outline.observe(this, OutlineTitleObserver(this))
        // The same observer class serves both loading streams and is told apart by its first
        // argument: 1 for loading, 0 for loading3.
        addOutlineViewModel.loading.observe(this, FinalOutlineProgressObserver<Boolean>(1, this))
        addOutlineViewModel.loading3.observe(this, FinalOutlineProgressObserver<Boolean>(0, this))
        addOutlineViewModel.submitStatus.observe(this, SubmitResultObserver(this))

        // The title of the draft outline heads the form.
        addOutlineViewModel.showLoading()
        // Hawk.get returns the given default, null, when no access id is stored, and that null is
        // passed on. The second argument names the draft step to read, not this screen's own type.
        addOutlineViewModel.getDetailOutline(Hawk.get<String>("Student Access ID", null), "Draft Outline")
    }

    override fun select(code: String, name: String) {
        // Only these three exact labels are acted on, and any other code changes nothing. For
        // example, ("Request Co-Promotor II", name) sets requestedCoPromotorII and its label and
        // leaves the other two slots as they were.
        when (code) {
            "Request Promotor" -> {
                requestedPromotor = name
                textViewRequestPromotor.text = name
            }
            "Request Co-Promotor I" -> {
                requestedCoPromotorI = name
                textViewRequestCoPromotorI.text = name
            }
            "Request Co-Promotor II" -> {
                requestedCoPromotorII = name
                textViewRequestCoPromotorII.text = name
            }
        }
    }

    /** A file is required, so the send button follows whether one is attached. */
    fun updateFileAttached(attached: Boolean) {
        // With true, the button is enabled and the upload row hidden. With false, the button is
        // disabled, the row shown and the stored path dropped, while fileAttached keeps its value.
        buttonSend.isEnabled = attached
        linearUploadFile.visibility = if (attached) View.GONE else View.VISIBLE
        if (!attached) valueSelectedFile.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or missing data, keeps the current file.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode != requestCodeFirst && requestCode != requestCodeSecond) return
        // The docs list is read only when the media extra is absent. An empty list yields null,
        // and the method returns without changes.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        // Turns the content Uri into a cache file so that an absolute path can be stored.
        val file = copyPickedFile(uri)
        valueSelectedFile.clear()
        valueSelectedFile.add(file.absolutePath)
        bottomSheetDialog.dismiss()
        textViewFileName.text = file.name
        constraintLayoutFileName.visibility = View.VISIBLE
        fileAttached = true
        updateFileAttached(true)
    }
}

/*
 * Form where a student adds a publication: title, repository link, notes and one attached file.
 * onCreate binds the views, passes the activity to the toolbar's back and submit listeners, and
 * lays a skeleton over the scrolling content. It then subscribes four PublicationAddObserver
 * instances, indexed 0 to 3, to the loading, role, loading-state and add-result LiveData. A picked
 * file travels from the bottom sheet through onActivityResult and copyPickedFile into showFile.
 * showFile stores the file's path in publicationFiles and swaps the upload button for the file
 * row.
 */
package cyrivan.itdivision.features.student.publication.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import app.core.skeleton.createSkeleton
import app.publication.listener.AddPublicationClickListener
import app.publication.listener.CancelAddClickListener
import app.publication.viewmodel.PublicationAddViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.copyPickedFile
import droidninja.filepicker.FilePickerConst
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PublicationAddClickListener
import unnamed.PublicationAddObserver

/**
 * The student sends a publication: title, repository link, notes and one file. Lecturers see
 * only a note that the form is the student's.
 */
class PublicationAddActivity : BaseActivity() {

    val viewModel: PublicationAddViewModel by viewModel()

    /**
     * onActivityResult accepts results only for these two request codes; results for any other
     * code are ignored.
     */
    @JvmField val filePickRequestCode = 41
    @JvmField val mediaPickRequestCode = 42

    lateinit var toolbar: Toolbar
    lateinit var studentMainContent: View
    lateinit var textViewEmpty: View
    lateinit var editTextTitle: EditText
    lateinit var editTextLinkRepository: EditText
    lateinit var editTextNotes: EditText
    lateinit var textViewFileName: TextView
    lateinit var skeleton: SkeletonLoader
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var actionView: View
    private lateinit var buttonUploadFile: View
    private lateinit var constraintLayoutFileName: View

    /**
     * isSubmitEnabled starts true and the other fields start null. In this class only showFile
     * writes publicationFiles; the others are not set here.
     */
    var isSubmitEnabled = true
    var publicationTitle: String? = null
    var linkRepository: String? = null
    var notes: String? = null
    var publicationFiles: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publication_add)

        toolbar = findViewById(R.id.toolbar)
        actionView = findViewById(R.id.textView_submit)
        studentMainContent = findViewById(R.id.nestedScrollView)
        textViewEmpty = findViewById(R.id.textView_empty)
        editTextTitle = findViewById(R.id.editText_title)
        editTextLinkRepository = findViewById(R.id.editText_link_repository)
        editTextNotes = findViewById(R.id.editText_notes)
        textViewFileName = findViewById(R.id.textView_file_name)
        buttonUploadFile = findViewById(R.id.button_upload_file)
        constraintLayoutFileName = findViewById(R.id.constraintLayout_file_name)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.publication)
        toolbar.setNavigationOnClickListener(CancelAddClickListener(this))
        actionView.setOnClickListener(AddPublicationClickListener(this))
        // The skeleton covers the whole scrolling form, not a list.
        skeleton = studentMainContent.createSkeleton()

        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_outline_file)
        // Kind 1 picks a photo, kind 0 a document.
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_image)
            ?.setOnClickListener(PublicationAddClickListener(1, this))
        bottomSheetDialog.findViewById<View>(R.id.textView_choose_document)
            ?.setOnClickListener(PublicationAddClickListener(0, this))
        // The sheet opens only from the upload button; onActivityResult dismisses it once a file
        // has been taken.
        buttonUploadFile.setOnClickListener { bottomSheetDialog.show() }
        // Closing the file row calls showFile(null, null), which clears publicationFiles and shows
        // the upload button again.
        findViewById<View>(R.id.imageButton_close_file_name).setOnClickListener { showFile(null, null) }

        observeBaseViewModel(viewModel)
        // The index given to each observer differs (0 to 3), one per LiveData, and every observer
        // receives the activity.
        viewModel.loading.observe(this, PublicationAddObserver(0, this))
        viewModel.role.observe(this, PublicationAddObserver(1, this))
        viewModel.loadingState.observe(this, PublicationAddObserver(2, this))
        viewModel.addResultState.observe(this, PublicationAddObserver(3, this))
    }

    /** The picked file's row replaces the upload button; a null path removes the file. */
    private fun showFile(path: String?, name: String?) {
        // A null path yields null rather than an empty list. A path yields a one-element list, so
        // at most one file is held: picking a.pdf and then b.pdf leaves only b.pdf's path.
        publicationFiles = path?.let { arrayListOf(it) }
        textViewFileName.text = name
        // The file row and the upload button always take opposite visibility: with a path the row
        // shows and the button hides, and with null the reverse.
        constraintLayoutFileName.visibility = if (path != null) View.VISIBLE else View.GONE
        buttonUploadFile.visibility = if (path != null) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data leaves the current file and the open sheet as
        // they were.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode != filePickRequestCode && requestCode != mediaPickRequestCode) return
        // Media results are checked before documents, and only the first Uri is used. A missing or
        // empty list returns without any change.
        val uri = (data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
            ?: data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS))
            ?.firstOrNull() ?: return
        // The File returned by copyPickedFile supplies both the stored absolute path and the
        // displayed name.
        val file = copyPickedFile(uri)
        showFile(file.absolutePath, file.name)
        // The sheet is dismissed only after a file has been taken and shown.
        bottomSheetDialog.dismiss()
    }

    /**
     * getActionView lets callers that hold only the activity reach the private submit view.
     */
    companion object {
        /** The toolbar's submit action. */
        @JvmStatic
        fun getActionView(activity: PublicationAddActivity): View = activity.actionView
    }
}

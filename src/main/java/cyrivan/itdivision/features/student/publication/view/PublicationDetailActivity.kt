/*
 * Shows one submitted publication, identified by the intent's "menu_id" extra. onCreate binds the
 * detail views into public fields and lays a skeleton over the container. It then subscribes three
 * PublicationDetailObserver instances, indexed 0 to 2, to the loading, role and detail-state
 * LiveData, each given the activity. Every field is assigned before the observers are registered.
 * Finally it shows loading and launches PublicationDetailCoroutine in the view model's scope.
 */
package cyrivan.itdivision.features.student.publication.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import app.core.skeleton.createSkeleton
import app.publication.listener.CloseDetailClickListener
import app.publication.viewmodel.PublicationDetailCoroutine
import app.publication.viewmodel.PublicationDetailViewModel
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PublicationDetailObserver

/**
 * A submitted publication (extra "menu_id"); lecturers also see whose it is and its grading.
 */
class PublicationDetailActivity : BaseActivity() {

    val viewModel: PublicationDetailViewModel by viewModel()

    lateinit var textViewTitle: TextView
    lateinit var textViewSubmittedDate: TextView
    lateinit var textViewLinkRepository: TextView
    lateinit var textViewFileName: TextView
    lateinit var textViewNotes: TextView
    lateinit var textViewGrading: TextView
    lateinit var textViewPlaceHolderGrading: TextView
    /**
     * Unlike its neighbours this is typed as a plain View, so only view-level properties such as
     * visibility are reachable through it.
     */
    lateinit var textViewPlaceHolderStudent: View
    lateinit var textViewStudentDetail: TextView
    lateinit var skeleton: SkeletonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publication_detail)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        textViewTitle = findViewById(R.id.textView_title)
        textViewSubmittedDate = findViewById(R.id.textView_submitted_date)
        textViewLinkRepository = findViewById(R.id.textView_link_repository)
        textViewFileName = findViewById(R.id.textView_file_name)
        textViewNotes = findViewById(R.id.textView_notes)
        textViewGrading = findViewById(R.id.textView_grading)
        textViewPlaceHolderGrading = findViewById(R.id.textView_place_holder_grading)
        textViewPlaceHolderStudent = findViewById(R.id.textView_place_holder_student)
        textViewStudentDetail = findViewById(R.id.textView_student_detail)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.publication)
        toolbar.setNavigationOnClickListener(CloseDetailClickListener(this))
        // The skeleton wraps the container view that holds the detail fields, not the toolbar.
        skeleton = findViewById<View>(R.id.container).createSkeleton()

        observeBaseViewModel(viewModel)
        viewModel.loading.observe(this, PublicationDetailObserver(0, this))
        viewModel.role.observe(this, PublicationDetailObserver(1, this))
        viewModel.detailState.observe(this, PublicationDetailObserver(2, this))

        // A missing extra gives null, which is passed on to PublicationDetailCoroutine as is.
        val menuId = intent.getStringExtra("menu_id")
        viewModel.showLoading()
        // Each onCreate, including after recreation, launches a fresh load; viewModelScope cancels
        // it when the view model is cleared.
        viewModel.viewModelScope.launch { PublicationDetailCoroutine(viewModel, menuId).execute() }
    }

    companion object {
        const val initMarker = 0
    }
}

/*
 * Shows the student's qualification results in a list and lets the SK letter be downloaded.
 * onViewCreated binds the views and builds the two skeletons. It then attaches listener and
 * observer objects that each hold this fragment, and only after that calls getQualification. A
 * download click ends in downloadFile, which reads the requestCode and filename fields (nothing in
 * this class assigns them) and passes them to startDownload with the host activity's files path. A
 * granted storage permission for request 0 runs the same path again.
 */
package cyrivan.itdivision.features.student.milestone.view.qualification

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.milestone.qualification.listeners.DownloadStatusFragmentObserver
import app.milestone.qualification.listeners.FileOpenObserver
import app.milestone.qualification.listeners.FragmentDownloadClickListener
import app.milestone.qualification.listeners.LecturerStateObserver
import app.milestone.qualification.listeners.QualificationListFragmentObserver
import app.milestone.qualification.listeners.SkeletonFragmentObserver
import app.skeleton.SkeletonUtilsKt
import com.radyalabs.base.fragment.BaseFragment
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import student.milestone.qualification.QualificationAdapter
import viewmodel.qualification.QualificationViewModel

/**
 * The verbal and written qualification results of the student, with the SK letter to download.
 */
class QualificationListFragment : BaseFragment() {

    /**
     * Resolved lazily by Koin, scoped to this fragment, so it survives view recreation while the
     * fragment lives.
     */
    val viewModel by viewModel<QualificationViewModel>()

    lateinit var textViewHeader: TextView
    lateinit var constraintLayoutLecturer: View
    lateinit var textViewStudentName: TextView
    lateinit var buttonDownload: Button
    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    lateinit var skeleton: o0.d.a.a
    lateinit var skeletonRecyclerView: o0.d.a.a
    /**
     * A string key passed to startDownload, unrelated to the Int request code in
     * onRequestPermissionsResult. When it is null, downloadFile only reports that the file is not
     * available.
     */
    var requestCode: String? = null
    /**
     * A null name is sent to startDownload as an empty string.
     */
    var filename: String? = null
    /**
     * Created once per fragment instance, so the same adapter, with its items, is attached again
     * to every new RecyclerView in onViewCreated.
     */
    val adapter = QualificationAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_qualification_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewHeader = view.findViewById(R.id.textView_header)
        constraintLayoutLecturer = view.findViewById(R.id.constraintLayout_lecturer)
        textViewStudentName = view.findViewById(R.id.textView_studentName)
        buttonDownload = view.findViewById(R.id.button_download)
        recyclerView = view.findViewById(R.id.recyclerView_qualification)
        textViewEmpty = view.findViewById(R.id.textView_empty)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The skeleton covers the whole container; the observers reach it through the fragment.
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(view.findViewById(R.id.container))
        // The list placeholder draws 2 rows of item_qualification while loading.
        skeletonRecyclerView = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_qualification, 2)
        // The listener holds the fragment so it can reach downloadFile and the stored requestCode.
        buttonDownload.setOnClickListener(FragmentDownloadClickListener(this))

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added once per new view without piling up.
        observeViewModel(viewModel)
        viewModel.loading.observe(viewLifecycleOwner, SkeletonFragmentObserver(this))
        viewModel.role.observe(viewLifecycleOwner, LecturerStateObserver(this))
        viewModel.qualificationList.observe(viewLifecycleOwner, QualificationListFragmentObserver(this))
        viewModel.qualificationFile.observe(viewLifecycleOwner, DownloadStatusFragmentObserver(this))
        viewModel.file.observe(viewLifecycleOwner, FileOpenObserver(this))
        // Runs only after every observer is attached, and again each time the view is recreated.
        viewModel.getQualification()
    }

    /** Opens the SK letter, downloading it first when it is not stored yet. */
    fun downloadFile(requestCode: String?, fileType: String) {
        if (requestCode == null) {
            showMessage("File not available")
        } else {
            // downloadPath may be an empty string when the activity has no files path.
            viewModel.startDownload(requestCode, filename.orEmpty(), downloadPath())
        }
    }

    /**
     * Throws ClassCastException if the host activity is not a BaseActivity. A null path becomes an
     * empty string.
     */
    private fun downloadPath() = (requireActivity() as BaseActivity).getAppFilesPath().orEmpty()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage granted from the download click (request 0): the download goes ahead.
        if (requestCode == 0 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            // The this. prefix reads the String field, because the Int parameter named requestCode
            // shadows it. The empty fileType is passed as is.
            downloadFile(this.requestCode, "")
        }
    }
}

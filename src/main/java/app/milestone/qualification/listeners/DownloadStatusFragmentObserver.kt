/*
 * Shows the outcome of a qualification file lookup on the list fragment. A null value means
 * failure, so the download button is hidden and the header turns red; a file means success, so the
 * button appears and the header turns green.
 */
package app.milestone.qualification.listeners

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.util.text.gone
import app.util.text.visible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationFile
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListFragment

class DownloadStatusFragmentObserver(private val fragment: QualificationListFragment) : Observer<QualificationFile?> {
    override fun onChanged(t: QualificationFile?) {
        if (t == null) {
            fragment.buttonDownload.gone()
            fragment.textViewHeader.apply {
                text = resources.getString(R.string.qualification_failed_header_tag)
                setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorRed))
            }
        } else {
            // FragmentDownloadClickListener reads these two fields when the download button is
            // clicked, so they are stored before the button is shown.
            fragment.requestCode = t.requestCode
            fragment.filename = t.filename
            fragment.buttonDownload.visible()
            fragment.textViewHeader.apply {
                text = resources.getString(R.string.qualification_done_header_tag)
                setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGreenDark))
            }
        }
    }
}

/*
 * Shows the outcome of a qualification file lookup on the list activity. A null value hides the
 * download button and paints the header red with the failure text; a file shows the button and a
 * green header.
 */
package app.milestone.qualification.listeners

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.util.text.gone
import app.util.text.visible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationFile
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListActivity

class DownloadStatusObserver<T>(private val activity: QualificationListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The value must be a QualificationFile or null; any other type makes the cast throw.
        val file = t as QualificationFile?
        if (file == null) {
            activity.buttonDownload.gone()
            activity.textViewHeader.apply {
                text = resources.getString(R.string.qualification_failed_header_tag)
                setBackgroundColor(ContextCompat.getColor(activity, R.color.colorRed))
            }
        } else {
            // DownloadClickListener reads these two fields on click.
            activity.requestCode = file.requestCode
            activity.filename = file.filename
            activity.buttonDownload.visible()
            activity.textViewHeader.apply {
                text = resources.getString(R.string.qualification_done_header_tag)
                setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGreenDark))
            }
        }
    }
}

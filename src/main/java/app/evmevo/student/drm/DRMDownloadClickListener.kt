/*
 * Opens the peer review file held by the presenter's result through the activity's openFile when
 * clicked. From API 23 up to but not including Tiramisu, a denied write storage permission is
 * requested with the activity's REQUEST_CODE, and the file is not opened on that click. On other
 * versions the file opens directly.
 */
package app.evmevo.student.drm

import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Presenter
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMNotesAndAttachmentActivity

class DRMDownloadClickListener(
    private val activity: EvmevoStudentDRMNotesAndAttachmentActivity,
    private val presenter: Presenter?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A null presenter, result or file gives a null request code and filename, and both still
        // reach openFile.
        val requestCode = presenter?.result?.filePeerReview?.requestCode
        val filename = presenter?.result?.filePeerReview?.filename
        // Storage permission must be granted at runtime before downloading
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                activity.requestPermissions(
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    EvmevoStudentDRMNotesAndAttachmentActivity.REQUEST_CODE
                )
            } else {
                activity.openFile(requestCode, filename)
            }
        } else {
            activity.openFile(requestCode, filename)
        }
    }
}

/*
 * Opens the peer review attachment of the result given at construction when clicked. From API 23
 * up to but not including Tiramisu, it first checks the write storage permission. If that is
 * denied, it requests the permission with the activity's permissionRequestCode and does not open
 * the attachment on that click. On other versions it opens the attachment directly.
 */
package app.evmevo.student.dcs

import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSNotesAndAttachmentActivity

class DCSNotesDownloadClickListener(
    private val activity: EvmevoStudentDCSNotesAndAttachmentActivity,
    private val result: Result
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both values are null when the result has no peer review file, and they are passed on to
        // openAttachment as null.
        val requestCode = result.filePeerReview?.requestCode
        val filename = result.filePeerReview?.filename
        // Storage permission must be granted at runtime before downloading
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                activity.requestPermissions(
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    activity.permissionRequestCode
                )
            } else {
                activity.openAttachment(requestCode, filename)
            }
        } else {
            activity.openAttachment(requestCode, filename)
        }
    }
}

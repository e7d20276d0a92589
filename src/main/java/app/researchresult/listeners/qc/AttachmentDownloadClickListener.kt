/*
 * Downloads one Reviewer's attachment when its filename is clicked in SHPQCDetailActivity, passing
 * the attachment's request code and filename to downloadAttachment; both are null when the
 * reviewer has no attachment.
 */
package app.researchresult.listeners.qc

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Reviewer
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCDetailActivity

/**
 * Listener for downloading research result attachment file.
 */
class AttachmentDownloadClickListener(
    private val activity: SHPQCDetailActivity,
    private val reviewer: Reviewer
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val requestCode: String? = reviewer.attachment?.requestCode
        val filename: String? = reviewer.attachment?.filename

        // The runtime write-storage check runs only on API 23 through 32. If the permission is
        // denied, it is requested with code 0 and this click downloads nothing; on other levels
        // the download starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED) {
            // Permission not granted, request permission.
            activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
        } else {
            // Permission has already been granted.
            activity.downloadAttachment(requestCode, filename)
        }
    }
    
}

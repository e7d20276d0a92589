/*
 * Downloads a reviewer's attachment on click, first requesting storage write permission when it is
 * denied on versions from M up to, not including, Tiramisu.
 */
package app.stt.listeners.qc

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Reviewer
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCDetailActivity

class AttachmentDownloadClick(
    private val activity: STTQCDetailActivity,
    private val reviewer: Reviewer
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both are null when the reviewer has no attachment, and are passed on unchanged.
        val requestCode = reviewer.attachment?.requestCode
        val fileName = reviewer.attachment?.filename

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // Request code 0; this click ends here, so the download waits for a later click.
                activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            } else {
                activity.downloadAttachment(requestCode, fileName)
            }
        } else {
            activity.downloadAttachment(requestCode, fileName)
        }
    }
}

/*
 * Handles a tap on a peer-review attachment by reading the request code and filename from the
 * result's filePeerReview and asking the activity to download them. On Android 6 through 12 it
 * first checks the storage write permission. If that permission is denied, it requests it with the
 * activity's storagePermissionRequestCode instead, so that tap downloads nothing.
 */
package lorsalix.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXNotesAndAttachmentActivity

class AttachmentDownloadListener(
    private val activity: LORSALIXNotesAndAttachmentActivity,
    private val result: Result
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both values are null when filePeerReview is null, and they are passed on to downloadFile
        // as null.
        val requestCode = result.filePeerReview?.requestCode
        val filename = result.filePeerReview?.filename
        // Below M, permissions are granted at install time, so no runtime check is made; from
        // TIRAMISU on, this code also skips the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permission = PermissionChecker.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission == PackageManager.PERMISSION_DENIED) {
                activity.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    activity.storagePermissionRequestCode)
            } else {
                activity.downloadFile(requestCode, filename)
            }
        } else {
            activity.downloadFile(requestCode, filename)
        }
    }
}

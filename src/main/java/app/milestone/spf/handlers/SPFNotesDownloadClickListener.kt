/*
 * Starts the download of a result's peer review file, asking first for storage write permission
 * where the platform checks it at runtime.
 */
package app.milestone.spf.handlers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFNotesAndAttachmentActivity

class SPFNotesDownloadClickListener(private val activity: SPFNotesAndAttachmentActivity, private val result: Result) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both values are null when the result has no filePeerReview, and they are passed on
        // unchanged.
        val requestCode = result.filePeerReview?.requestCode
        val fileName = result.filePeerReview?.filename
        // Only API 23 up to, but not including, API 33 gets the runtime check; below or above that
        // range the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
                // A denied permission only raises the request, under the activity's own
                // requestCode rather than the file's.
                activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        activity.requestCode)
            } else {
                activity.downloadFile(requestCode, fileName)
            }
        } else {
            activity.downloadFile(requestCode, fileName)
        }
    }
}

/*
 * Starts the qualification file download on click, using the request code and file name that
 * DownloadStatusObserver stored on the activity.
 */
package app.milestone.qualification.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import app.util.text.getFileType
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListActivity

class DownloadClickListener(private val activity: QualificationListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val requestCode = activity.requestCode
        val fileType = activity.filename.getFileType()
        // Only API 23 to 32 check storage write permission at runtime; other versions skip
        // straight to the download step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // When the permission is denied, this click only requests it with code 0 and
                // downloads nothing.
                activity.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0
                )
            } else {
                // With no request code stored there is nothing to fetch, so the user only sees a
                // message.
                if (requestCode == null) {
                    activity.showMessage("File not available")
                } else {
                    val downloadPath = activity.getDownloadPath()
                    // A null file name is passed as an empty string.
                    activity.viewModel.startDownload(requestCode, activity.filename.orEmpty(), downloadPath)
                }
            }
        } else {
            if (requestCode == null) {
                activity.showMessage("File not available")
            } else {
                val downloadPath = activity.getDownloadPath()
                activity.viewModel.startDownload(requestCode, activity.filename.orEmpty(), downloadPath)
            }
        }
    }
}

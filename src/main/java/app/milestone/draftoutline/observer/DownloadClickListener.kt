/*
 * Handles the download tap on the draft outline detail screen by passing the activity's
 * requestCode to downloadFile. On Android 6 through 12 it first checks write-storage permission
 * and asks for it when the check returns denied.
 */
package app.milestone.draftoutline.observer

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity

class DownloadClickListener(private val activity: DraftOutlineDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.run {
        val fileName = requestCode
        // Runtime storage permission starts at API 23, and from API 33 the check is skipped, so on
        // older or newer devices the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Check if permission is granted
            if (PermissionChecker.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == -1
            ) {
                // If permission is not granted, request permission
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            } else {
                // The permission-request branch does not download, so this click only downloads
                // when the grant already exists.
                downloadFile(fileName)
            }
        } else {
            downloadFile(fileName)
        }
    }
}

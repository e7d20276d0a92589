/*
 * Starts the outline file download on click, first asking for storage write permission where the
 * platform needs it at runtime.
 */
package app.milestone.outline.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity

class DownloadClickListener(private val activity: FinalOutlineDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only API 23 to 32 check the permission; earlier and later versions go straight to the
        // download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // When the permission is denied, this click only requests it under the activity's
                // PERMISSION_REQ code and does not download.
                activity.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    activity.PERMISSION_REQ
                )
            } else {
                activity.downloadFile()
            }
        } else {
            activity.downloadFile()
        }
    }
}

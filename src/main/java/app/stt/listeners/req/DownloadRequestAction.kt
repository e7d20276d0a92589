/*
 * Starts a download by request code and filename for the requirement detail screen, asking for
 * storage write permission first when it is denied on versions from M up to, not including,
 * Tiramisu.
 */
package app.stt.listeners.req

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXDetailActivity

class DownloadRequestAction(private val activity: SOLMEDEXDetailActivity) : (String, String) -> Unit {
    override fun invoke(requestCode: String, fileName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // Uses the activity's own request code; no download happens on this call.
                activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), activity.permissionRequestCode)
            } else {
                activity.downloadAttachment(requestCode, fileName)
            }
        } else {
            activity.downloadAttachment(requestCode, fileName)
        }
    }
}

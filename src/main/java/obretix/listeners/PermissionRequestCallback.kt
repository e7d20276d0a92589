/*
 * Opens a file for the detail screen, first requesting write storage permission when it is denied
 * on the Android versions that check it.
 */
package obretix.listeners

import android.Manifest
import android.os.Build
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXDetailActivity

class PermissionRequestCallback(private val activity: OBRETIXDetailActivity) : (String, String) -> Unit {
    override fun invoke(requestCode: String, fileName: String) {
        // The check runs only from API 23 up to below API 33; other versions open the file
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED) {
                // When denied, the file is not opened here.
                activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), activity.permissionRequestCode)
            } else {
                activity.openFile(requestCode, fileName)
            }
        } else {
            activity.openFile(requestCode, fileName)
        }
    }
}

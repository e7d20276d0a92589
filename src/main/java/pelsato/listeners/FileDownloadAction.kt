/*
 * A function object that the detail activity can call with a request code and a file name to
 * download a file. On Android 6 through 12 it first checks the storage write permission. If that
 * permission is denied, it only requests it with the activity's storagePermissionRequestCode, so
 * that call downloads nothing. On other versions it downloads directly.
 */
package pelsato.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATODetailActivity

class FileDownloadAction(
    private val activity: PELSATODetailActivity
) : (String, String) -> Unit {
    override fun invoke(requestCode: String, fileName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permission = PermissionChecker.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission == PackageManager.PERMISSION_DENIED) {
                activity.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    activity.storagePermissionRequestCode)
            } else {
                activity.downloadFile(requestCode, fileName)
            }
        } else {
            activity.downloadFile(requestCode, fileName)
        }
    }
}

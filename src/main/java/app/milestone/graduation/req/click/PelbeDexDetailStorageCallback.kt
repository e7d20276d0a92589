/*
 * Called with two strings to download a file from the requirement detail screen. Before
 * downloading, it checks that write access to external storage is granted on the Android versions
 * where the code checks it.
 */
package app.milestone.graduation.req.click

import android.Manifest
import android.os.Build
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXDetailActivity

class PelbeDexDetailStorageCallback(private val activity: PELBEDEXDetailActivity) : Function2<String, String, Unit> {
    override fun invoke(requestCode: String, fileName: String) {
        // The permission is checked only on API 23 through 32. On earlier versions, and from API
        // 33 on, the code downloads without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // When permission is denied, it is requested with storageRequestCode and nothing
                // is downloaded now. The two strings are not kept by this callback.
                activity.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    activity.storageRequestCode
                )
            } else {
                activity.downloadFile(requestCode, fileName)
            }
        } else {
            activity.downloadFile(requestCode, fileName)
        }
    }
}

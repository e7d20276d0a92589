/*
 * Runs a download only when storage-write permission is in place on API 23 to 32, and downloads
 * straight away on any other level. It is called as a two-string function. If the permission is
 * denied, it asks the fragment to request it and returns. Otherwise it passes the arguments to
 * startDownload in reverse order.
 */
package app.documents.permission

import android.Manifest
import android.os.Build
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.documents.view.DocumentsFragment

class StorageDownloadAction(
    private val fragment: DocumentsFragment
) : (String, String) -> Unit {

    override fun invoke(fileName: String, requestCode: String) {
        val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permission = PermissionChecker.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (permission == PermissionChecker.PERMISSION_DENIED) {
                // The request code is always 0 and does not depend on requestCode. Nothing is
                // downloaded on this path.
                fragment.requestPermissions(PERMISSIONS_STORAGE, 0)
                return
            }
            // The argument order flips here: startDownload takes requestCode first, then fileName.
            fragment.startDownload(requestCode, fileName)
        } else {
            fragment.startDownload(requestCode, fileName)
        }
    }
}

/*
 * A two-argument function of fileName and requestCode that starts a document download in
 * StudentDocumentActivity, first checking storage permission on the API levels that need it.
 */
package student.detail.listeners

import android.Manifest
import android.os.Build
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.detail.view.StudentDocumentActivity
import kotlin.jvm.internal.Lambda

class StudentDocumentPermissionInvoker(private val documentActivity: StudentDocumentActivity) : Lambda<Unit>(2),
    Function2<String, String, Unit> {
    override fun invoke(fileName: String, requestCode: String) {
        with(documentActivity) {
            // Storage permission has to be asked for at runtime from API 23 on
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if(PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED){
                    // When permission is denied, only the request is made, with request code 0; no
                    // download starts in this call.
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                } else {
                    downloadFile(requestCode, fileName)
                }
            } else {
                // Below API 23 and from TIRAMISU on, WRITE_EXTERNAL_STORAGE is not checked before
                // downloading.
                downloadFile(requestCode, fileName)
            }
        }
    }
}

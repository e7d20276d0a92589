/*
 * Downloads a requirement attachment given its request code and file name. On API 23 through 32 it
 * first checks the storage write permission.
 */
package app.milestone.valdaria.bindings.req

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATODetailActivity

class AttachmentDownloadAction(private val activity: SELLATODetailActivity) : (String, String) -> Unit {

    override fun invoke(requestCode: String, fileName: String) {
        with(activity) {
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // When the permission is denied (-1), only the permission request is made, using
                // the activity's permissionRequestCode, and no download starts in this call.
                if (PermissionChecker.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == -1)
                    requestPermissions(
                        arrayOf(WRITE_EXTERNAL_STORAGE), permissionRequestCode)
                else downloadAttachment(requestCode, fileName)
            } else downloadAttachment(requestCode, fileName)
        }
    }
}

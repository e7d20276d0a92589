/*
 * Starts downloading the result's peer-review file through the notes activity when tapped. On API
 * levels from M up to but not including TIRAMISU it first checks the write-storage permission, and
 * if that is denied it requests the permission instead of downloading.
 */
package app.dissertation.defense1.listeners

import android.Manifest
import android.os.Build
import android.view.View

import androidx.core.content.PermissionChecker

import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXNotesAndAttachmentActivity

class AttachmentDownloadClickListener(
    private val activity: VELVOVEXNotesAndAttachmentActivity,
    private val result: Result
) :View.OnClickListener {
    override fun onClick(v: View) {
        // Both values are null when the result has no peer-review file, and downloadFile receives
        // them unchanged.
        val requestCode = result.filePeerReview?.requestCode
        val fileName = result.filePeerReview?.filename
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    this.activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                // The request uses the activity's permissionRequestCode, so the result goes back
                // to the activity, and nothing is downloaded on this tap.
                activity.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    activity.permissionRequestCode
                )
            } else {
                activity.downloadFile(requestCode, fileName)
            }
        } else {
            activity.downloadFile(requestCode, fileName)
        }
    }
}

/*
 * Downloads a Result's peer review file on click by passing its request code and filename, each
 * null when filePeerReview is absent, to the activity's downloadFile. On API 23 through 32, a
 * denied write-storage permission is requested with the activity's storagePermissionRequestCode
 * instead, and that click downloads nothing.
 */
package app.valdaria.listeners

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESNotesAndAttachmentActivity

class NotesDownloadClickListener(
    private val activity: SPRESNotesAndAttachmentActivity,
    private val result: Result
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val requestCode = result.filePeerReview?.requestCode
        val filename = result.filePeerReview?.filename
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && PermissionChecker.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_DENIED
        ) {
            // Permission not granted, requests permission.
            activity.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                activity.storagePermissionRequestCode
            )
        } else {
            // Permission has already been granted.
            activity.downloadFile(requestCode, filename)
        }
    }
}

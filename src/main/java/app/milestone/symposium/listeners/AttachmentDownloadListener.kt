/*
 * Handles a tap on an attachment by asking the notes-and-attachment activity to download the
 * peer-review file. On Android M up to, but not including, Tiramisu it first checks write-storage
 * permission and only asks for it when denied.
 */
package app.milestone.symposium.listeners

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationNotesAndAttachmentActivity

class AttachmentDownloadListener(private val activity: SymposiumDissertationNotesAndAttachmentActivity, private val result: Result) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both values are null when the result has no peer-review file, and they are passed on to
        // downloadAttachment unchanged.
        val requestCode = result.filePeerReview?.requestCode
        val filename = result.filePeerReview?.filename

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED) {
                // When permission is denied, this call only requests it and starts no download;
                // the activity's request code tags the request.
                activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), activity.storagePermissionRequestCode)
            } else {
                activity.downloadAttachment(requestCode,filename)
            }
        } else {
            // Below M and from Tiramisu on, the download starts with no permission check.
            activity.downloadAttachment(requestCode,filename)
        }
    }
}

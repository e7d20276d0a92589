/*
 * Starts the download of a reviewer's attachment on click, asking for storage write permission
 * first on the Android versions that need it.
 */
package app.milestone.valdaria.bindings.qc

import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.student.milestone.model.Reviewer
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCDetailActivity

class ReviewerAttachmentClickListener(private val activity: SPQCDetailActivity, private val reviewer: Reviewer) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Both values are null when the reviewer has no attachment, and they are passed on
        // unchanged.
        val id = reviewer.attachment?.requestCode
        val fileName = reviewer.attachment?.filename
        // From API 23 up to but not including TIRAMISU (API 33), WRITE_EXTERNAL_STORAGE needs a
        // runtime grant. Older and newer versions skip the check and download directly.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // -1 is PermissionChecker's denied result. In that case this click only requests the
            // permission, with request code 0, and starts no download.
            if (PermissionChecker.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
                activity.requestPermissions(arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"), 0)
            } else {
                activity.downloadAttachment(id, fileName)
            }
        } else {
            activity.downloadAttachment(id, fileName)
        }
    }
}

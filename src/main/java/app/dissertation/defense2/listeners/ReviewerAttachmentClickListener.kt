/*
 * Starts downloading a reviewer's attachment through the QC detail activity when tapped, using its
 * request code and file name, which are both null when there is no attachment. On API levels from
 * M up to but not including TIRAMISU it first checks the write-storage permission, and if that is
 * denied it requests the permission instead of downloading.
 */
package app.dissertation.defense2.listeners

import android.Manifest
import android.os.Build
import android.view.View

import androidx.core.content.PermissionChecker

import cyrivan.itdivision.features.student.milestone.model.Reviewer
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCDetailActivity

class ReviewerAttachmentClickListener(
    private val activity: STBQCDetailActivity,
    private val reviewer: Reviewer
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val requestCode = reviewer.attachment?.requestCode
        val fileName = reviewer.attachment?.filename
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                // Nothing is downloaded on this tap, and the permission result goes to the
                // activity under request code 0.
                activity.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0
                )
            } else
                activity.downloadFile(requestCode, fileName)
        } else {
            activity.downloadFile(requestCode, fileName)
        }
    }
}

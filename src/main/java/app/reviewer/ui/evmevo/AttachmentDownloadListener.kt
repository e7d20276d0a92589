/*
 * On click, starts the download of the presenter's peer-review file, first asking for
 * write-storage permission on the platform versions where the code checks it. The request code and
 * filename are read through presenter.result.filePeerReview and are null if any link in that chain
 * is null. When permission has to be requested, this click does not download; the answer comes
 * back to the activity under storagePermissionRequestCode.
 */
package app.reviewer.ui.evmevo

import android.Manifest
import android.os.Build
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.Presenter
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMNotesAndAttachmentActivity

class AttachmentDownloadListener(
    private val activity: ReviewerEvmevoStudentDRMNotesAndAttachmentActivity,
    private val presenter: Presenter?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            val requestCode = presenter?.result?.filePeerReview?.requestCode
            val filename = presenter?.result?.filePeerReview?.filename
            // Below M, permissions are granted at install, and from Tiramisu on no check is made,
            // so only API levels in between can trigger a request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), storagePermissionRequestCode)
                } else {
                    downloadAttachment(requestCode, filename)
                }
            } else {
                downloadAttachment(requestCode, filename)
            }
        }
    }
}

/*
 * Starts the detail activity's download of a reviewer's attachment on tap, first requesting
 * write-storage permission where the platform version needs it.
 */
package qualitycontrol.ui.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import cyrivan.itdivision.features.lecturer.reviewer.model.Reviewer
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlDetailActivity

class AttachmentClickListener(private val detailActivity: QualityControlDetailActivity,
  private val reviewer: Reviewer
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // The attachment is asserted non-null, and ReviewerDetailRenderer attaches this listener only
    // when an attachment exists.
    val requestCode = reviewer.attachment!!.requestCode
    val fileName = reviewer.attachment!!.filename
    // Runtime storage permission is checked only from API 23 up to below 33, and other versions go
    // straight to the download.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      if (PermissionChecker.checkSelfPermission(detailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // When permission is denied, this tap only makes the request with code 0, and no download
        // starts from it.
        detailActivity.requestPermissions(permissions, 0)
      } else {
        detailActivity.downloadFile(requestCode, fileName)
      }
    } else {
      detailActivity.downloadFile(requestCode, fileName)
    }
  }
}

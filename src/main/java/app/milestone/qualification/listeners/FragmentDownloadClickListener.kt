/*
 * Handles the download click on the qualification list fragment by passing two things to the
 * fragment's downloadFile: the stored request code and the file type derived from the stored file
 * name.
 */
package app.milestone.qualification.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.PermissionChecker
import app.util.text.getFileType
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListFragment

class FragmentDownloadClickListener(private val fragment: QualificationListFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val requestCode = fragment.requestCode
        val fileType = fragment.filename.getFileType()
        // Runtime permission is checked only on API 23 to 32.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // The permission is requested through the fragment with code 0, so the result
                // arrives in the fragment's permission callback; this click does not download.
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0
                )
            } else {
                fragment.downloadFile(requestCode, fileType)
            }
        } else {
            fragment.downloadFile(requestCode, fileType)
        }
    }
}

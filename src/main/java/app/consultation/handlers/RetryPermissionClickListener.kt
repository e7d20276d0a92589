package app.consultation.handlers

import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import app.fragments.permission.PermissionRequest

/**
 * Retry button of the rationale dialog: asks again for the same permissions under the same token,
 * unless the activity is already gone.
 */
class RetryPermissionClickListener(
    private val request: PermissionRequest
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val activity = request.activityRef.get() ?: return
        ActivityCompat.requestPermissions(activity, request.permissions.toTypedArray(), request.requestCode)
    }
}

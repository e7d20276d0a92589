/*
 * Tells the user that file access is needed and offers a retry button that receives the same
 * request, including its token and permission list.
 */
package app.consultation.handlers

import androidx.appcompat.app.AlertDialog
import app.fragments.permission.PermissionRequest
import cyrivan.itdivision.dissertation.R

/**
 * Handles rationale dialog for permission request.
 */
class PermissionRationaleCallback(
    private val parent: PermissionRequestClickListener.PermissionSetupCallbacks
) : (PermissionRequest) -> Unit {
    override fun invoke(request: PermissionRequest) {
        // The activity is reached through the setup callbacks, back to the click listener that
        // started the flow.
        val ctx = parent.outer.activity
        AlertDialog.Builder(ctx).apply {
            setMessage("Read External file needed")
            setPositiveButton(R.string.retry, RetryPermissionClickListener(request))
        }.create().show()
    }
}

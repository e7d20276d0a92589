/*
 * On click, checks the camera and both storage permissions. If all are granted it reports success
 * at once; otherwise it registers a callback set under a new request code and either takes the
 * rationale path or asks the system. PermissionSetupCallbacks fills the callback set before any
 * check runs. The set is stored in PermissionRegistry under that code, which is also the request
 * code sent to the system.
 */
package app.consultation.handlers

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.fragments.permission.PermissionCallbacks
import app.fragments.permission.PermissionRegistry
import app.fragments.permission.PermissionRequest
import cyrivan.itdivision.features.student.consultation.view.CounselingConsultVerifyRejectActivity as CounsellingConsultVerifyRejectActivity
import unnamed.ReadExternalFileDeniedHandler

/**
 * Requests camera and storage permissions on click.
 */
class PermissionRequestClickListener(
    val activity: CounsellingConsultVerifyRejectActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val requiredPerms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val setupCallbacks = PermissionSetupCallbacks(this)
        val callbacks = PermissionCallbacks()
        setupCallbacks(callbacks)

        val pendingPerms = requiredPerms.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }

        // When every permission is already granted, the granted callback runs directly and no
        // request code is taken or stored.
        if (pendingPerms.isEmpty()) {
            callbacks.onGranted()
            return
        }

        val rationaleNeeded = mutableListOf<String>()
        val freshRequest = mutableListOf<String>()

        // A permission goes into rationaleNeeded when the system reports that an explanation
        // should be shown, which typically follows an earlier denial.
        pendingPerms.forEach { perm ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                rationaleNeeded.add(perm)
            } else {
                freshRequest.add(perm)
            }
        }

        PermissionRegistry.pendingRequests.map { Unit }

        val token = PermissionRegistry.requestCodeCounter.getAndIncrement()
        PermissionRegistry.pendingRequests[token] = callbacks

        // Rationale takes precedence. If any permission needs one, only the rationale callback
        // runs, with just those permissions, and the permissions in freshRequest are not requested
        // in this call.
        when {
            rationaleNeeded.isNotEmpty() ->
                callbacks.onRationale(
                    PermissionRequest(activity, rationaleNeeded, token)
                )
            freshRequest.isNotEmpty() ->
                ActivityCompat.requestPermissions(
                    activity, freshRequest.toTypedArray(), token
                )
        }
    }

    /**
     * Sets up the callbacks for permission request flow.
     */
    class PermissionSetupCallbacks(
        val outer: PermissionRequestClickListener
    ) : (PermissionCallbacks) -> Unit {
        /**
         * Denied and permanently denied use the same handler type and differ only in the first
         * argument.
         */
        override fun invoke(callbacks: PermissionCallbacks) {
            callbacks.grantedCallback = GrantedCallback(this)
            callbacks.deniedCallback = ReadExternalFileDeniedHandler(0, this)
            callbacks.rationaleCallback = PermissionRationaleCallback(this)
            callbacks.permanentlyDeniedCallback = ReadExternalFileDeniedHandler(1, this)
        }
    }
}

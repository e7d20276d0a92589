/*
 * Receives the outcome of a permission request; both denial calls pass a list of permission names.
 */
package app.fragments.permission

interface PermissionListener {
    fun onGranted()
    fun onDenied(permissions: List<String>)
    fun onPermanentlyDenied(permissions: List<String>)
}

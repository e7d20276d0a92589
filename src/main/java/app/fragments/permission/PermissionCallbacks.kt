/*
 * Adapts PermissionListener to four reassignable lambdas. Each defaults to a no-op, so an outcome
 * whose lambda was never set is silently ignored. Assign the lambdas before the outcome is
 * dispatched.
 */
package app.fragments.permission

class PermissionCallbacks : PermissionListener {
    var grantedCallback: () -> Unit = NoOpAction
    var deniedCallback: (List<String>) -> Unit = NoOpListAction.ignoredListHandler
    var rationaleCallback: (PermissionRequest) -> Unit = NoOpRequestAction
    var permanentlyDeniedCallback: (List<String>) -> Unit = NoOpListAction.ignoredListHandlerAlt

    override fun onGranted() = grantedCallback()
    override fun onDenied(permissions: List<String>) = deniedCallback(permissions)
    override fun onPermanentlyDenied(permissions: List<String>) =
        permanentlyDeniedCallback(permissions)

    /**
     * onRationale is not part of PermissionListener, so it can only be reached through a
     * PermissionCallbacks reference.
     */
    fun onRationale(permissionRequest: PermissionRequest) = rationaleCallback(permissionRequest)
}

/*
 * A shared callback that ignores a rationale request, used as the default.
 */
package app.fragments.permission

object NoOpRequestAction : (PermissionRequest) -> Unit {
    override fun invoke(permissionRequest: PermissionRequest) =
        Unit // No-op
}

/*
 * Closed set of user roles, which RoleViewModel reads from storage.
 */
package app.state

sealed class Role {
    object MhsRole : Role()
    object DsnRole : Role()
    object UnknownRole : Role()
}

/*
 * Shared state with a request-code counter starting at 100 and a plain map from request code to
 * listener.
 */
package app.fragments.permission

import java.util.concurrent.atomic.AtomicInteger

object PermissionRegistry {
    val requestCodeCounter = AtomicInteger(100)
    val pendingRequests = mutableMapOf<Int, PermissionListener>()
}

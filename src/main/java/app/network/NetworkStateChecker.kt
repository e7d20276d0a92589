/*
 * Connectivity check that ApiResultMapper consults before mapping any response.
 */
package app.network

interface NetworkStateChecker {
    fun isConnected(): Boolean
}

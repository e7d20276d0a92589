/*
 * Reports whether the currently active network is connected, using the deprecated NetworkInfo
 * call; no active network gives false.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

class AppServiceImpl(private val context: Context) : NetworkStateChecker {
    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}

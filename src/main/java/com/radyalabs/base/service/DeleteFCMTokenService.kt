package com.radyalabs.base.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Started on logout: deletes this device's FCM token, then stops itself.
 */
class DeleteFCMTokenService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { stopSelf(startId) }
        } catch (e: IllegalStateException) {
            // FirebaseApp was never initialised: there is no token to delete.
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }
}

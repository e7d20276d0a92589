/*
 * Receives Firebase Cloud Messaging pushes, turns each one into a local notification that opens
 * NotificationListActivity, and saves each refreshed FCM token in Hawk. onMessageReceived logs the
 * payload and reads the data keys, with missing keys becoming empty strings. A missing
 * notification title or body falls back to the app name. NotificationKey serves as the channel ID
 * and the channel name, and on Android O and later that channel is created just before notify.
 */
package cyrivan.itdivision.dissertation.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.util.text.nullToEmpty
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import y3.a.a

class RitbusFCM : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val notification = remoteMessage.notification

        a.a("--- In Coming Message ---")
        a.a("From onMessageReceived: ${remoteMessage.from}")
        a.a("Data: $data")
        a.a("Activity: ${data["Activity"]}")
        a.a("ActivityID: ${data["ActivityID"]}")
        a.a("ActivityTitle: ${data["ActivityTitle"]}")
        a.a("NotificationKey: ${data["NotificationKey"]}")
        a.a("NotificationTitle: ${notification?.title}")
        a.a("NotificationBody: ${notification?.body}")
        a.a("--- End of Message ---")

        val activityName = data["Activity"].nullToEmpty()
        val activityId = data["ActivityID"].nullToEmpty()
        val activityTitle = data["ActivityTitle"].nullToEmpty()
        // This value picks the notification channel, so messages with different keys land in
        // separately configured channels.
        val notificationKey = data["NotificationKey"].nullToEmpty()

        val notifTitle = notification?.title ?: resources.getString(R.string.app_name)
        val notifBody = notification?.body ?: resources.getString(R.string.app_name)

        val context = applicationContext

        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(notifBody)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val resultIntent = Intent(context, NotificationListActivity::class.java)
        // Marks the launch as coming from a notification built by this service; the splash
        // screen's redirect passes false instead.
        resultIntent.putExtra("from_foreground", true)

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every message and
        // only refreshes its extras.
        val resultPendingIntent = PendingIntent.getActivity(
            context, 1, resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        val builder =
            NotificationCompat.Builder(context, notificationKey)
                .setSmallIcon(R.drawable.iconsmall)
                .setContentTitle(notifTitle)
                .setContentText(notifBody)
                .setStyle(bigTextStyle)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(resultPendingIntent)
                .setChannelId(notificationKey)

        // Channels exist only from API 26. Creating a channel whose ID already exists keeps that
        // channel's user-set importance, so IMPORTANCE_HIGH applies only the first time a key is
        // seen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    notificationKey,
                    notificationKey,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.enableLights(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The fixed ID 0 means each new message replaces the notification currently shown instead
        // of stacking a new one.
        notificationManager.notify(0, builder.build())
    }

    /**
     * The parameter named type carries the new registration token; it is stored under "fcmToken"
     * and read back only for logging.
     */
    override fun onNewToken(type: String) {
        Hawk.put("fcmToken", type)
        a.a("FCM Token: ${Hawk.get<String>("fcmToken", null)}")
    }
}

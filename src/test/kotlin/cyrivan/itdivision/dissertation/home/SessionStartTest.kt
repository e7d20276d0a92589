/*
 * Drives the app's start paths under Robolectric. It covers a relaunch through the splash after
 * sign-in, a relaunch carrying a push payload, and the messaging service's handling of a new token
 * and an incoming push. Each test opens one AppRun inside use, so it is closed when the test ends.
 * The test signs a user in through it, then follows where the splash or the notification tap leads
 * with show, next and rows. State passes between steps through Hawk, where the token is saved, and
 * through the session signIn leaves behind, which the splash acts on.
 */
package cyrivan.itdivision.dissertation.home

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.home.HomeKit.rows
import cyrivan.itdivision.dissertation.home.HomeKit.text
import cyrivan.itdivision.dissertation.notification.RitbusFCM
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import cyrivan.itdivision.features.home.lecturer.view.HomeLecturerActivity
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionStartTest {
    @Test
    fun relaunchGoesToTheSavedHomeOrWithPushExtrasToTheNotifications() {
        AppRun().use { app ->
            app.signIn("lecturer1@campus.example", "lecturer123", 2)
            val splash = app.show(SplashScreenActivity::class.java)
            assertTrue(app.next(splash) is HomeLecturerActivity)
            assertTrue(splash.isFinishing)

            // The same splash is launched again, now as a notification tap would launch it, so
            // this extra alone must change the destination from the home to the notification list.
            val fromTray = Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
                .putExtra("notificationConstantType", "CNSL_ADD")
            val list = app.next(app.show(SplashScreenActivity::class.java, fromTray))
            assertTrue(list is NotificationListActivity)
            // Default true makes this assertion fail if the extra is absent, so the list must have
            // been told explicitly that it was not opened from the foreground.
            assertFalse(list.intent.getBooleanExtra("from_foreground", true))
            val rows = app.rows(list.findViewById(R.id.recyclerView_notification_list), 2)
            // Index 1 of the loaded rows is read, so the advisory entry is expected in second
            // place.
            assertTrue(rows[1].text(R.id.textView_title_notification_student).startsWith("Advisory"))
        }
    }

    @Test
    fun pushTokenIsStoredAndAPushShowsInItsKeysChannelOpeningTheList() {
        AppRun().use { app ->
            val fcm = Robolectric.setupService(RitbusFCM::class.java)
            // The token arrives before anyone signs in and must still be saved under fcmToken.
            fcm.onNewToken("device-token-1")
            assertEquals("device-token-1", Hawk.get<String>("fcmToken"))
            app.signIn("student1@campus.example", "student123", 1)

            // Only a data payload is set: NotificationKey EVENT is what the asserts below expect
            // as both channel id and channel name, while ActivityID is sent but not checked.
            fcm.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("NotificationKey", "EVENT").addData("ActivityID", "EV-3").build())
            val manager = fcm.getSystemService(NotificationManager::class.java)
            // single() fails unless exactly one notification was posted for the message.
            val shown = shadowOf(manager).allNotifications.single()
            assertEquals("EVENT", shown.channelId)
            assertEquals("EVENT", manager.getNotificationChannel("EVENT")!!.name.toString())
            // The tap's PendingIntent carries FLAG_UPDATE_CURRENT alone, which Android accepts only below target 31.
            assertTrue(fcm.applicationInfo.targetSdkVersion < Build.VERSION_CODES.S)
            // savedIntent is the Intent wrapped by the tap's PendingIntent, and showing it
            // directly plays the user's tap.
            val tap = shadowOf(shown.contentIntent).savedIntent
            assertEquals(NotificationListActivity::class.java.name, tap.component!!.className)
            val list = app.show(NotificationListActivity::class.java, tap)
            val rows = app.rows(list.findViewById(R.id.recyclerView_notification_list), 1)
            assertEquals("Event: schedule", rows[0].text(R.id.textView_title_notification_student))
        }
    }
}

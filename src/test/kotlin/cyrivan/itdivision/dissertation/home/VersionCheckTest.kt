/*
 * Tests the splash's version check against a real local HTTP server. The server answers every path
 * with a fixed success JSON carrying one version string for both android and ios. withVersion
 * starts the server and opens an AppRun, then points the app at the server through the
 * stub.backend system property. It shows the splash, hands the AppRun and the splash to the test
 * block, and stops the server when the block ends or fails. Each test waits for the update dialog,
 * presses one of its buttons and checks where the splash goes.
 */
package cyrivan.itdivision.dissertation.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.sun.net.httpserver.HttpServer
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

/** The splash's version rule: only the server's version equal to the app's (1.0.2) lets the app go on. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    /** Runs the splash against a server whose app/version answers [android]. */
    private fun <R> withVersion(android: String, block: (AppRun, SplashScreenActivity) -> R): R {
        // Port 0 lets the OS pick a free port; the real one is read back from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/") { ex ->
            val body = """{"message":"Success","success":true,"data":{"android":"$android","ios":"$android"},"statusCode":200,"innerMessage":null}""".toByteArray()
            ex.responseHeaders.set("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            return AppRun().use { app ->
                System.setProperty("stub.backend", "127.0.0.1:" + server.address.port)
                block(app, app.show(SplashScreenActivity::class.java))
            }
        } finally {
            // Placed in finally so the server is stopped even when the block's assertions fail.
            server.stop(0)
        }
    }

    @Test
    fun otherServerVersionShowsTheUpdateDialogAndUpdateOpensTheStore() {
        withVersion("1.0.3") { app, splash ->
            assertTrue(app.idleUntil { HomeKit.dialogMessage() != null })
            assertEquals("Please update to the latest version for better experience.", HomeKit.dialogMessage())
            // A condition that never holds just lets queued work run for the whole wait, giving
            // the splash time to move on if it wrongly would.
            app.idleUntil(3) { false }
            assertNull("the splash must not move on", shadowOf(splash).nextStartedActivity)

            (HomeKit.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the work the button click posted on the main looper before the started activity
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            val store = shadowOf(splash).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=" + splash.packageName, store.dataString)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun emptyServerVersionAlsoAsksForTheUpdateAndCancelCloses() {
        // An empty version string does not equal 1.0.2 either, so it also gets the dialog, and its
        // negative button closes the splash without starting any screen.
        withVersion("") { app, splash ->
            assertTrue(app.idleUntil { HomeKit.dialogMessage() != null })
            (HomeKit.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(splash).nextStartedActivity)
            assertTrue(splash.isFinishing)
        }
    }
}

/*
 * Drives the forgotten-password flow from the login screen that follows the splash: a click on the
 * forget-password link opens ForgetPasswordActivity. An email of only spaces is rejected with a
 * field error and the screen stays open. A padded address is accepted, named in a toast, and the
 * screen finishes.
 */
package cyrivan.itdivision.dissertation.home

import android.view.View
import android.widget.EditText
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import cyrivan.itdivision.features.authentication.view.ForgetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    @Test
    fun forgetPasswordAsksForTheEmailThenConfirmsAndCloses() {
        AppRun().use { app ->
            val login = app.next(app.show(SplashScreenActivity::class.java), 20)
            login.findViewById<View>(R.id.textView_forget_password_login).performClick()
            val screen = app.next(login)
            assertTrue(screen is ForgetPasswordActivity)
            val email = screen.findViewById<EditText>(R.id.editText_email_forget_password)
            // Only spaces count as empty, so the input is trimmed before the emptiness check.
            email.setText("   ")
            screen.findViewById<View>(R.id.button_submit_forget_password).performClick()
            assertEquals("This field cannot be empty", email.error.toString())
            assertFalse(screen.isFinishing)

            email.setText(" student1@campus.example ")
            screen.findViewById<View>(R.id.button_submit_forget_password).performClick()
            // The toast names the address without its surrounding spaces.
            assertEquals("Sending new password to student1@campus.example", ShadowToast.getTextOfLatestToast())
            assertTrue(screen.isFinishing)
        }
    }
}

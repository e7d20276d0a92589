/*
 * Exercises the failure paths of the login form. The helper reaches the login screen through the
 * splash, picks a role by spinner position, fills email and password and clicks login. A wrong
 * password and a lecturer account under the student role must each show an error dialog, start no
 * activity and leave no isLogin value in Hawk. An unselected role or a blank email must show its
 * inline error.
 */
package cyrivan.itdivision.dissertation.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.orhanobut.hawk.Hawk
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Error paths of sign-in (the way in itself is SignInTest). */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private fun AppRun.tryLogin(role: Int, email: String, password: String): Activity {
        val login = next(show(SplashScreenActivity::class.java), 20)
        // Position 0 leaves no role chosen, as the role-error test shows; position 1 is the
        // student role.
        login.findViewById<Spinner>(R.id.spinner_role_login).setSelection(role)
        login.findViewById<EditText>(R.id.editText_email_login).setText(email)
        login.findViewById<EditText>(R.id.editText_password_login).setText(password)
        login.findViewById<View>(R.id.button_login).performClick()
        return login
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStaysOnLogin() {
        AppRun().use { app ->
            val login = app.tryLogin(1, "student1@campus.example", "wrong")
            assertTrue(app.idleUntil { HomeKit.dialogMessage() != null })
            assertEquals("Invalid email or password", HomeKit.dialogMessage())
            // Waiting for the login button to be visible again means the failed attempt has run
            // its course before the no-navigation and Hawk checks.
            assertTrue(app.idleUntil { login.findViewById<View>(R.id.button_login).visibility == View.VISIBLE })
            assertNull(shadowOf(login).nextStartedActivity)
            assertNull(Hawk.get<String?>("isLogin", null))
        }
    }

    @Test
    fun lecturerAccountIsRefusedUnderTheStudentRole() {
        AppRun().use { app ->
            val login = app.tryLogin(1, "lecturer1@campus.example", "lecturer123")
            assertTrue(app.idleUntil { HomeKit.dialogMessage() != null })
            assertNull(shadowOf(login).nextStartedActivity)
            assertNull(Hawk.get<String?>("isLogin", null))
        }
    }

    @Test
    fun missingRoleOrEmailShowsTheFieldErrorWithoutSigningIn() {
        AppRun().use { app ->
            val login = app.tryLogin(0, "student1@campus.example", "student123")
            assertEquals(View.VISIBLE, login.findViewById<View>(R.id.textView_error_role_login).visibility)
            login.findViewById<Spinner>(R.id.spinner_role_login).setSelection(1)
            // Only spaces count as a missing email, so the email is trimmed before it is checked.
            login.findViewById<EditText>(R.id.editText_email_login).setText("  ")
            login.findViewById<View>(R.id.button_login).performClick()
            assertEquals(View.VISIBLE, login.findViewById<View>(R.id.textView_error_email_login).visibility)
            // The condition never holds, so this only lets the looper run before checking that
            // nothing was started and no token was stored.
            app.idleUntil(2) { false }
            assertNull(shadowOf(login).nextStartedActivity)
            assertNull(Hawk.get<String?>("token", null))
        }
    }
}

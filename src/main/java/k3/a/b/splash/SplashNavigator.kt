/*
 * Chooses where the splash screen goes once the version check has passed, using the stored login
 * key. No key leads to login, "mhs" to the student home, and any other value to the lecturer home.
 * In the last two cases, handleNotificationExtras runs first and may handle the intent instead.
 */
package k3.a.b.splash

import android.content.Intent
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import cyrivan.itdivision.features.authentication.view.LoginActivity
import cyrivan.itdivision.features.home.lecturer.view.HomeLecturerActivity
import cyrivan.itdivision.features.home.student.view.HomeStudentActivity

class SplashNavigator(private val activity: SplashScreenActivity) : Runnable {
    override fun run() {
        with(activity) {
            when {
                // Null or empty means no stored login, so the user goes to the login screen.
                // finish() removes the splash screen from the back stack.
                getViewModel().loginKey.isNullOrEmpty() -> {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
                getViewModel().loginKey.equals("mhs", true) -> {
                    // When handleNotificationExtras returns true, nothing is started or finished
                    // here, so that call takes care of navigation.
                    if (!activity.handleNotificationExtras(intent)) {
                        startActivity(Intent(this, HomeStudentActivity::class.java))
                        finish()
                    }
                }
                else -> {
                    if (!activity.handleNotificationExtras(intent)) {
                        startActivity(Intent(this, HomeLecturerActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

}

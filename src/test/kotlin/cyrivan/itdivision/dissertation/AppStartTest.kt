package cyrivan.itdivision.dissertation

import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import cyrivan.itdivision.features.authentication.view.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherChecksTheVersionWithTheServerAndShowsTheLoginScreen() {
        AppRun().use { app ->
            val splash = app.show(SplashScreenActivity::class.java)
            val next = app.next(splash, 20)
            assertTrue(next.javaClass.name, next is LoginActivity)
        }
    }
}

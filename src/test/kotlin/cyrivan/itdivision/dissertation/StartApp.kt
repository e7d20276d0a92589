package cyrivan.itdivision.dissertation

import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the stub backend, runs the launcher activity under
 * Robolectric, and once the splash hands on prints the ids and texts the next screen shows and
 * saves a PNG of it to target/start.png. The test command does not pick this class up by itself.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppRun().use { app ->
            val splash = app.show(SplashScreenActivity::class.java)
            val screen = app.next(splash, 30)
            app.idleUntil(3) { false }
            println("Screen: " + screen.javaClass.name)
            print(AppRun.describe(screen.window.decorView))
            val png = File("target/start.png")
            AppRun.savePng(screen, png)
            println("Saved " + png.absolutePath)
        }
    }
}

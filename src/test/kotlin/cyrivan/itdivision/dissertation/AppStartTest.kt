/*
 * Opens the launcher splash under Robolectric with native graphics and checks that the activity
 * following it is LoginActivity. It then renders the whole window into a bitmap and tests the
 * single pixel under the centre of the first ImageView found, so the logo must really be drawn,
 * not just laid out.
 */
package cyrivan.itdivision.dissertation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import cyrivan.itdivision.features.authentication.view.LoginActivity
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * Depth-first search: returns the view itself if it is an ImageView, otherwise the first
     * ImageView among its children in child order, or null for a leaf that is not one.
     */
    private fun image(view: View): ImageView? = view as? ImageView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { image(group.getChildAt(it)) } }

    @Test
    fun launcherChecksTheVersionWithTheServerAndShowsTheLoginScreen() {
        AppRun().use { app ->
            val splash = app.show(SplashScreenActivity::class.java)
            val next = app.next(splash, 20)
            assertTrue(next.javaClass.name, next is LoginActivity)
            // The image at the top shows on the white screen: its centre is drawn in another colour.
            val root = next.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val logo = image(root)!!
            val at = IntArray(2).also { logo.getLocationInWindow(it) }
            assertNotEquals(Color.WHITE, bitmap.getPixel(at[0] + logo.width / 2, at[1] + logo.height / 2))
        }
    }
}

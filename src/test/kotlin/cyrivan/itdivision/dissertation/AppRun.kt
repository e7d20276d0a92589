package cyrivan.itdivision.dissertation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.StubServer
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric against the stub backend: the stub starts on a free port, the
 * stub.backend setting points the app's OkHttpClient at it, and screens are driven from the
 * launcher on. Tests and the StartApp runner share it.
 */
class AppRun : AutoCloseable {
    val server: StubServer = StubServer.start()

    init {
        System.setProperty("stub.backend", "127.0.0.1:" + server.port())
    }

    /**
     * Runs the main looper, its clock moving with real time, until [done] holds or [seconds] pass
     * (network answers arrive on other threads; delayed posts fall due as the clock moves).
     */
    fun idleUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Waits for [from] to start another activity, then creates and shows that one. */
    fun next(from: Activity, seconds: Long = 10): Activity {
        var intent: Intent? = null
        idleUntil(seconds) { intent = shadowOf(from).nextStartedActivity; intent != null }
        val started = intent ?: error("${from.javaClass.simpleName} started no activity")
        return show(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started)
    }

    /** Signs in through the login screen (role 1 student, 2 lecturer) and returns the home screen it opens. */
    fun signIn(email: String, password: String, role: Int): Activity {
        val login = next(show(SplashScreenActivity::class.java), 20)
        login.findViewById<Spinner>(R.id.spinner_role_login).setSelection(role)
        login.findViewById<EditText>(R.id.editText_email_login).setText(email)
        login.findViewById<EditText>(R.id.editText_password_login).setText(password)
        login.findViewById<View>(R.id.button_login).performClick()
        return next(login, 20)
    }

    /** Waits until list [id] inside [root] shows row [position] from its own adapter (not the loading skeleton). */
    fun row(root: View, id: Int, position: Int): View {
        var row: View? = null
        idleUntil {
            val list = root.findViewById<RecyclerView>(id)
            val adapter = list?.adapter
            if (adapter == null || adapter.javaClass.name.contains("Skeleton") || adapter.itemCount <= position) return@idleUntil false
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row ?: error("Row $position of list ${root.resources.getResourceEntryName(id)} not shown:\n" + describe(root))
    }

    fun <T : Activity> show(type: Class<T>, intent: Intent? = null): T {
        val controller: ActivityController<T> = Robolectric.buildActivity(type, intent)
        return controller.setup().get()
    }

    override fun close() {
        stopKoin()
        server.stop()
        System.clearProperty("stub.backend")
    }

    companion object {
        /** The ids and texts of every view that is shown, one line each, indented by depth. */
        fun describe(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
            if (view.visibility != View.VISIBLE) return out.toString()
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.let { " \"${it.text}\"" + (it.hint?.let { h -> " hint=\"$h\"" } ?: "") } ?: ""
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(id?.let { " #$it" } ?: "").append(text).append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
            return out.toString()
        }

        fun savePng(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

package cyrivan.itdivision.dissertation.student

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import droidninja.filepicker.FilePickerConst
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File

/** What a screen shows and how a user touches it, for the student-area tests. */
object Screen {
    fun textViews(view: View, out: MutableList<TextView> = ArrayList()): List<TextView> {
        if (!view.isShown || view is NavigationView) return out
        if (view is TextView) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) textViews(view.getChildAt(i), out)
        return out
    }

    fun texts(activity: Activity): List<String> = textViews(activity.window.decorView).map { it.text.toString() }

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

    /** Waits until [activity] shows every one of [texts] (each as part of a shown text). */
    fun waitFor(app: AppRun, activity: Activity, vararg texts: String) {
        val ok = app.idleUntil(15) { texts.all { shows(activity, it) } }
        assertTrue("${activity.javaClass.simpleName} should show ${texts.toList()}, shows ${texts(activity)}", ok)
    }

    /** Taps the row or button showing [text]: the nearest view around it that takes clicks. */
    fun tap(app: AppRun, activity: Activity, text: String) {
        waitFor(app, activity, text)
        val shown = textViews(activity.window.decorView)
        val target = (shown.filter { it.text.toString() == text } + shown.filter { it.text.contains(text) }).firstNotNullOfOrNull {
            var view: View? = it
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            view
        } ?: error("nothing showing \"$text\" takes a tap")
        target.performClick()
        app.idleUntil(1) { false }
    }

    /** How many rows show one of the request status chips. */
    fun chips(activity: Activity) = texts(activity).count { it == "Waiting" || it == "Verified" || it == "Rejected" }

    /** Opens a drawer entry of the student home. */
    fun drawer(app: AppRun, home: Activity, itemId: Int) {
        home.findViewById<NavigationView>(R.id.navigationView_home_student).menu.performIdentifierAction(itemId, 0)
        app.idleUntil(1) { false }
    }

    /** The downloads handed to the system DownloadManager so far. */
    fun downloads(context: Context): List<ShadowDownloadManager.ShadowRequest> {
        val dm = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        return (0L..500L).mapNotNull { dm.getRequest(it) }.map { shadowOf(it) }
    }

    /** Answers the file picker [activity] started with a file of [name] the user picked. */
    fun pickFile(app: AppRun, activity: Activity, name: String): File {
        var started: Intent? = null
        app.idleUntil(5) { started = shadowOf(activity).peekNextStartedActivityForResult()?.intent; started != null }
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no file picker was started")
        val file = File(activity.filesDir, name).apply { writeText("%PDF-1.4 picked by the test\n") }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, arrayListOf(Uri.fromFile(file))))
        app.idleUntil(1) { false }
        return file
    }
}

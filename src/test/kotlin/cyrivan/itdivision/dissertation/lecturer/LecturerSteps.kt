package cyrivan.itdivision.dissertation.lecturer

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the lecturer tests: the drawer, list rows, texts and downloads. */

/** Signs lecturer [n] (lecturerN@campus.example) in and returns the lecturer home. */
fun AppRun.lecturer(n: Int): Activity = signIn("lecturer$n@campus.example", "lecturer123", 2)

/** Chooses drawer entry [item] of the lecturer home, as a tap on it does. */
fun AppRun.drawer(home: Activity, item: Int) {
    home.findViewById<NavigationView>(R.id.navigationView_home_lecturer).menu.performIdentifierAction(item, 0)
    idleUntil(1) { false }
}

/** The page fragment of [home] whose "mentor_position" argument is [position] (mentor and examiner tabs, held by the tab screen). */
inline fun <reified T : Fragment> AppRun.page(home: Activity, position: Int): T {
    var found: T? = null
    idleUntil {
        found = (home as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>()
            .firstOrNull { it.arguments?.getInt("mentor_position") == position && it.view != null }
        found != null
    }
    return found ?: error("No ${T::class.java.simpleName} page $position:\n" + AppRun.describe(home.window.decorView))
}

fun AppRun.row(screen: Activity, id: Int, position: Int): View = row(screen.window.decorView, id, position)

/** The number of rows list [id] inside [root] shows once loaded. */
fun AppRun.rowCount(root: View, id: Int): Int {
    row(root, id, 0)
    return root.findViewById<RecyclerView>(id).adapter!!.itemCount
}

/** The first row of list [id] inside [root] that shows all of [texts]. */
fun AppRun.rowWith(root: View, id: Int, vararg texts: String): View =
    (0 until rowCount(root, id)).asSequence().map { row(root, id, it) }
        .firstOrNull { r -> texts.all { AppRun.describe(r).contains("\"$it\"") } }
        ?: error("No row of ${root.resources.getResourceEntryName(id)} shows ${texts.toList()}:\n" + AppRun.describe(root))

fun AppRun.rowWith(screen: Activity, id: Int, vararg texts: String): View = rowWith(screen.window.decorView, id, *texts)

/** The text of view [textId] in every row of list [id] inside [root]. */
fun AppRun.rowTexts(root: View, id: Int, textId: Int): List<String> =
    (0 until rowCount(root, id)).map { row(root, id, it).findViewById<TextView>(textId)?.text?.toString() ?: "" }

/** Clicks the view of [row] that takes clicks (the row itself or its first clickable child). */
fun click(row: View) {
    fun target(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { target(g.getChildAt(it)) } }
    (target(row) ?: error("Nothing to click in " + AppRun.describe(row))).performClick()
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Waits until view [id] inside [root] shows [expected]; fails with what is shown otherwise. */
fun AppRun.awaitText(root: View, id: Int, expected: String) {
    if (!idleUntil { root.findViewById<TextView>(id)?.text?.toString() == expected })
        error("Expected \"$expected\" in ${root.resources.getResourceEntryName(id)}:\n" + AppRun.describe(root))
}

fun AppRun.awaitText(screen: Activity, id: Int, expected: String) = awaitText(screen.window.decorView, id, expected)

/** The user allows the storage access downloads ask for. */
fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Waits until a download of server file [code] is queued with the system download manager; returns the request. */
fun AppRun.awaitDownload(code: String): org.robolectric.shadows.ShadowDownloadManager.ShadowRequest {
    val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
    var found: org.robolectric.shadows.ShadowDownloadManager.ShadowRequest? = null
    idleUntil {
        found = (0 until manager.requestCount).map { shadowOf(manager.getRequest(it.toLong())) }.firstOrNull { it.uri.toString().endsWith("/file/$code") }
        found != null
    } || error("No download of $code queued (${manager.requestCount} queued)")
    return found!!
}

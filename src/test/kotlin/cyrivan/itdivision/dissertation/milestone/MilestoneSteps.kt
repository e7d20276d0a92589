package cyrivan.itdivision.dissertation.milestone

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import droidninja.filepicker.FilePickerActivity
import droidninja.filepicker.FilePickerConst
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** Shared steps of the milestone tests: list rows, texts, dialogs, picked files, downloads. */
object MilestoneSteps {
    /** Waits until list [id] shows row [position] from its own adapter (not the loading skeleton). */
    fun AppRun.row(screen: Activity, id: Int, position: Int, root: View = screen.window.decorView): View = row(root, id, position)

    /** The number of rows list [id] shows once its data arrived. */
    fun AppRun.rows(screen: Activity, id: Int): Int {
        row(screen, id, 0)
        return screen.findViewById<RecyclerView>(id).adapter!!.itemCount
    }

    /** Clicks the view of [row] that takes clicks (the row itself or its first clickable child). */
    fun click(row: View) {
        fun target(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { target(g.getChildAt(it)) } }
        (target(row) ?: error("Nothing to click in " + AppRun.describe(row))).performClick()
    }

    /** Clicks row [position] of list [id] and returns the screen it opens. */
    fun AppRun.open(screen: Activity, id: Int, position: Int): Activity {
        click(row(screen, id, position))
        return next(screen)
    }

    /** The texts of view [id] inside [row]. */
    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The title the screen's toolbar shows. */
    fun Activity.toolbarTitle(): String = findViewById<Toolbar>(R.id.toolbar).title.toString()

    /** Waits until view [id] of [screen] shows [expected]; fails with the screen's texts otherwise. */
    fun AppRun.awaitText(screen: Activity, id: Int, expected: String) {
        if (!idleUntil { screen.findViewById<TextView>(id)?.text?.toString() == expected })
            error("Expected \"$expected\" in ${screen.resources.getResourceEntryName(id)}:\n" + AppRun.describe(screen.window.decorView))
    }

    /** Opens step [step] of milestone row [index] from the student's [home] screen. */
    fun AppRun.milestoneStep(home: Activity, index: Int, step: Int): Activity =
        open(open(home, R.id.recyclerView_milestone_fragment_milestone, index), R.id.recyclerView_studentMilestone, step)

    /** Signs the student in and opens milestone row [index] of the home screen. */
    fun AppRun.studentMilestone(email: String, index: Int): Activity =
        open(signIn(email, "student123", 1), R.id.recyclerView_milestone_fragment_milestone, index)

    /** The user allows the storage access the pickers and downloads ask for. */
    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The last dialog shown, once [screen]'s work has put one up. */
    fun AppRun.awaitDialog(): Dialog {
        var dialog: Dialog? = null
        idleUntil { dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; dialog != null } || error("No dialog shown")
        return dialog!!
    }

    /** Every text the last dialog shows. */
    fun Dialog.texts(): String = AppRun.describe(window!!.decorView)

    /** Answers the confirmation dialog with its positive button. */
    fun AppRun.confirm() = awaitDialog().findViewById<View>(R.id.textView_positive_dialog).performClick()

    /** Waits until the dialog on top shows [text]. */
    fun AppRun.awaitMessage(text: String) =
        idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.texts()?.contains(text) == true } ||
            error("No dialog shows \"$text\"; last: ${ShadowDialog.getLatestDialog()?.texts()}")

    /**
     * The device is online (Robolectric's default network is not connected), so work waiting for a
     * network runs. WorkManager keeps its instance and its constraint trackers in static fields, bound
     * to the first test's application and network; they are dropped so this test's application builds
     * its own.
     */
    fun deviceOnline() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Answers the file picker that [screen] started (the stubs/filepicker activity) with a document we
     * create, as the system picker hands it back.
     */
    fun AppRun.pickDocument(screen: Activity, name: String, content: String = "%PDF-1.4 $name") {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil { started = shadowOf(screen).nextStartedActivityForResult; started != null } || error("No file picker started")
        val picker = started!!
        check(picker.intent.component?.className == FilePickerActivity::class.java.name) { "Started ${picker.intent}" }
        val dir = File(screen.filesDir, "picked").apply { mkdirs() }
        val file = File(dir, name).apply { writeText(content) }
        val result = Intent().putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, arrayListOf(Uri.fromFile(file)))
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result)
        idleUntil(1) { false }
    }

    /** A file the system download manager fetched: the name it is saved under and its bytes. */
    class Download(val file: String, val bytes: ByteArray)

    /**
     * Waits until a download of server file [code] (any file when empty) is queued with the system
     * download manager, then does it against the stub the way the download manager would (same path
     * and headers), since Robolectric's download manager only records requests.
     */
    fun AppRun.awaitDownload(code: String = ""): Download {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val shadow: ShadowDownloadManager = shadowOf(manager)
        var found: ShadowDownloadManager.ShadowRequest? = null
        idleUntil {
            found = (0 until shadow.requestCount).map { shadowOf(shadow.getRequest(it.toLong())) }.lastOrNull { it.uri.path!!.contains("/file/$code") }
            found != null
        } || error("No download of file $code queued (${shadow.requestCount} queued)")
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}" + found!!.uri.path)
        found!!.requestHeaders.forEach { request.header(it.first, it.second) }
        val bytes = OkHttpClient().newCall(request.build()).execute().use {
            check(it.isSuccessful) { "Download ${found!!.uri} answered ${it.code}: ${it.body?.string()}" }
            it.body!!.bytes()
        }
        return Download(found!!.destination.lastPathSegment!!, bytes)
    }

    /**
     * Puts [name] where [screen] looks for a downloaded copy, runs [tap], and returns the viewer
     * intent it starts: a content uri with a read grant (passed on by the chooser), which the
     * viewer can read.
     */
    fun AppRun.openDownloaded(screen: Activity, name: String, folder: String = "Campus Dissertation", tap: () -> Unit): Intent {
        val file = File((screen as androidx.base.BaseActivity).getAppFilesPath(), "$folder/$name")
        file.parentFile!!.mkdirs()
        file.writeText("%PDF-1.4 $name")
        // FileProvider keeps each authority's roots in a static cache, which outlives a test's
        // temporary folders in Robolectric's shared sandbox.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        tap()
        var chooser: Intent? = null
        idleUntil { chooser = shadowOf(screen).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val viewer = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", viewer.data!!.scheme)
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(chooser!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(file.readText(), screen.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
        return viewer
    }

    /** What the stub answers the signed-in user for GET [path] (the "data" of its envelope). */
    fun AppRun.serverGet(path: String): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}/api/$path")
            .header("Authorization", "Bearer " + Hawk.get<String>("token")).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
    }

    /** Chooses [name] in the lecturer picker (SearchLecturerFragment) that [screen] put up. */
    fun AppRun.pickLecturer(screen: Activity, name: String) {
        val sheet = awaitDialog().window!!.decorView
        val count = idleUntil { (sheet.findViewById<RecyclerView>(R.id.recyclerView_search_lecturer)?.adapter?.itemCount ?: 0) > 0 }
        check(count) { "The lecturer picker lists nobody:\n" + AppRun.describe(sheet) }
        val n = sheet.findViewById<RecyclerView>(R.id.recyclerView_search_lecturer).adapter!!.itemCount
        val row = (0 until n).map { row(screen, R.id.recyclerView_search_lecturer, it, sheet) }
            .firstOrNull { it.text(R.id.textView_lecturer_name) == name } ?: error("$name not in the picker:\n" + AppRun.describe(sheet))
        click(row)
        idleUntil(1) { false }
    }

    /** Waits for the student home's background sync of the lecturer directory (the pickers' source). */
    fun AppRun.awaitLecturerSync() {
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        idleUntil(30) { work.getWorkInfosByTag("List Lecturer for Student").get().any { it.state == WorkInfo.State.SUCCEEDED } } ||
            error("The lecturer directory was not synced: " + work.getWorkInfosByTag("List Lecturer for Student").get())
    }
}

package cyrivan.itdivision.dissertation.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import cyrivan.itdivision.dissertation.AppRun
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Shared steps of the home-area tests. */
object HomeKit {
    /** The rows of a list once [count] of them are bound (the list lays itself out as the looper runs). */
    fun AppRun.rows(list: RecyclerView, count: Int): List<View> {
        // Skip the skeleton placeholders some lists show while loading.
        idleUntil { list.adapter?.javaClass?.name?.startsWith("com.faltenreich") == false && list.adapter!!.itemCount >= count && list.childCount > 0 }
        if ((0 until count).any { list.findViewHolderForAdapterPosition(it) == null }) {
            // Rows below the small test window are not bound: lay the list out tall enough for all of them.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width.coerceAtLeast(480), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        }
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Waits until the view [id] of [activity] shows [expected] (what the server sent); returns the text shown. */
    fun AppRun.shown(activity: Activity, id: Int, expected: String): String {
        idleUntil { activity.text(id) == expected }
        return activity.text(id)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The login screen starts in a new task that clears the signed-in screens (CLEAR_TASK alone is ignored), so Back cannot return to them. */
    fun assertClearsTheTask(intent: Intent) {
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(flags, intent.flags and flags)
    }

    /** The message of the latest AlertDialog, or null when none is showing. */
    fun dialogMessage(): String? =
        latestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The device's network counts as validated internet (WorkManager's CONNECTED constraint needs that),
     * and WorkManager starts afresh for this test's application: its singletons would otherwise keep the
     * application, database and network tracker of an earlier test in the same Robolectric sandbox.
     */
    fun online(context: Context) {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }
}

/*
 * Pairs a list of permissions with its request code. The Activity is held only weakly, so
 * activityRef.get() may return null.
 */
package app.fragments.permission

import android.app.Activity
import java.lang.ref.WeakReference

class PermissionRequest(activity: Activity, val permissions: List<String>, val requestCode: Int) {
    val activityRef: WeakReference<Activity> = WeakReference(activity)
}

package o0.f.a.b

import android.app.Activity
import android.view.View
import app.util.view.ViewUtils

/** Minified name of the app's view/text helper; every member hands on to [ViewUtils]. */
object a {
    @JvmStatic fun D(text: String?): String = ViewUtils.orDash(text)
    @JvmStatic fun z(view: View) = ViewUtils.setGone(view)
    @JvmStatic fun R(view: View) = ViewUtils.setVisible(view)
    @JvmStatic fun g(date: String?): String = ViewUtils.formatDate(date)
    @JvmStatic fun h(date: String?): String = ViewUtils.formatLongDate(date)
    @JvmStatic fun i(time: String?): String = ViewUtils.formatTime(time)
    @JvmStatic fun c(activity: Activity, requestCode: Int): Boolean = ViewUtils.hasMediaPermission(activity, requestCode)
    @JvmStatic fun e(activity: Activity, requestCode: Int): Boolean = ViewUtils.hasDocumentPermission(activity, requestCode)
    @JvmStatic fun B(number: Int?): Int = number ?: 0
}

/** Extension form of [a.D]. */
fun String?.D(): String = ViewUtils.orDash(this)

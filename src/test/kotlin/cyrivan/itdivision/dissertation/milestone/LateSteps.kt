package cyrivan.itdivision.dissertation.milestone

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import droidninja.filepicker.FilePickerActivity
import droidninja.filepicker.FilePickerConst
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Helpers of the STB / SPF / colloquium / symposium / graduation tests: the rows a screen lists, clicks on them, the file picker. */
object LateSteps {
    fun student(app: AppRun, n: Int): Activity = app.signIn("student$n@campus.example", "student123", 1)

    fun recyclers(view: View, out: MutableList<RecyclerView> = mutableListOf()): List<RecyclerView> {
        if (view.visibility != View.VISIBLE) return out
        if (view is RecyclerView) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) recyclers(view.getChildAt(i), out)
        return out
    }

    /** The texts [view] shows, joined with " | ". */
    fun texts(view: View, out: StringBuilder = StringBuilder()): String {
        if (view.visibility != View.VISIBLE) return out.toString()
        if (view is TextView && view.text.isNotEmpty()) out.append(view.text).append(" | ")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out.toString()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The shown rows of every list on [activity], each as its texts. */
    fun rows(activity: Activity): List<String> = holders(activity).map(::texts)

    /** Lists still showing their loading skeleton (the library's placeholder adapter) hold no rows yet. */
    private fun holders(activity: Activity): List<View> = recyclers(activity.window.decorView)
        .filterNot { it.adapter?.javaClass?.name.orEmpty().contains("Skeleton") }.flatMap { rv ->
        layOut(rv)
        (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun layOut(rv: RecyclerView) {
        val w = if (rv.width > 0) rv.width else 1080
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(rv.left, rv.top, rv.left + rv.measuredWidth, rv.top + rv.measuredHeight)
    }

    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Waits until [activity] lists [count] rows, then returns their texts. */
    fun rows(app: AppRun, activity: Activity, count: Int): List<String> {
        app.idleUntil(15) { rows(activity).size == count }
        return rows(activity)
    }

    /** Waits until a list on [activity] shows a row containing [text] and returns it. */
    fun row(app: AppRun, activity: Activity, text: String): View {
        var row: View? = null
        app.idleUntil(15) { row = holders(activity).firstOrNull { texts(it).contains(text) }; row != null }
        return row ?: error("no row \"$text\" on ${activity.javaClass.simpleName}: ${rows(activity)}")
    }

    /** Clicks the row containing [text]. */
    fun click(app: AppRun, activity: Activity, text: String) =
        (clickable(row(app, activity, text)) ?: error("row \"$text\" takes no click")).performClick()

    /** Clicks the row containing [text] and returns the screen it opens. */
    fun open(app: AppRun, activity: Activity, text: String): Activity {
        click(app, activity, text)
        return app.next(activity)
    }

    /** The texts of the dialog on top, if one shows. */
    fun dialogTexts(): String = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts).orEmpty()

    /** Waits until [activity] shows [text] somewhere. */
    fun shows(app: AppRun, activity: Activity, text: String): Boolean = app.idleUntil(15) { texts(activity).contains(text) }

    fun grantFiles() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** A small PDF in the test's temporary folder, the file a user picks. */
    fun pdf(name: String, bytes: Int = 2048): File = File(RuntimeEnvironment.getApplication().filesDir, name).apply {
        writeBytes("%PDF-1.4\n".toByteArray() + ByteArray(bytes) { ('a' + it % 26).code.toByte() })
    }

    /** Clicks the upload button of requirement row [index], "document" in the sheet, and answers the picker with [file]. */
    fun pick(app: AppRun, activity: Activity, index: Int, file: File) {
        val rowView = holders(activity)[index]
        rowView.findViewById<View>(R.id.button_upload_file).performClick()
        app.idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textView_choose_document).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no picker started")
        assertEquals(FilePickerActivity::class.java.name, started.intent.component!!.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, arrayListOf(Uri.fromFile(file))))
        app.idleUntil(10) { rows(activity).getOrNull(index)?.contains(file.name) == true || dialogTexts().isNotEmpty() }
    }

    /** Clicks the positive button of the confirmation dialog on top. */
    fun confirm(app: AppRun) {
        app.idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textView_positive_dialog).performClick()
    }

    /** The Uris of the downloads handed to the system download manager. */
    fun downloads(): List<String> {
        val dm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        return (0..dm.requestCount).mapNotNull { id -> dm.getRequest(id.toLong())?.let { shadowOf(it).uri.toString() } }
    }
}

package cyrivan.itdivision.dissertation.milestone

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity
import droidninja.filepicker.FilePickerActivity
import droidninja.filepicker.FilePickerConst
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Steps shared by the SHP (result exam) and STT (dissertation defense I) stage tests; student 1 has both stages done. */
object ShpSttSteps {
    /** Rows of the home milestone list (and of the lecturer's student detail). */
    const val SHP_ROW = 6
    const val STT_ROW = 8

    /** Sub-step rows inside the SHP and STT milestone screens. */
    const val REQ = 0
    const val QC = 1
    const val RES = 2

    /** The list [id] of [screen] once it holds at least [count] rows, laid out so its rows exist. */
    fun rows(app: AppRun, screen: Activity, id: Int, count: Int = 1): RecyclerView {
        val list = screen.findViewById<RecyclerView>(id)
        // While loading, a skeleton adapter with placeholder rows stands in for the real one.
        app.idleUntil { list.adapter?.javaClass?.name?.contains("skeleton", true) == false && list.adapter!!.itemCount >= count }
        layout(list)
        return list
    }

    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    fun row(list: RecyclerView, pos: Int): View = list.findViewHolderForAdapterPosition(pos)!!.itemView

    /** Taps row [pos] where the finger lands: the first view in it that takes clicks. */
    fun tap(list: RecyclerView, pos: Int) {
        val row = row(list, pos)
        (clickable(row) ?: row).performClick()
    }

    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The text of view [id] in every row of [list]. */
    fun column(list: RecyclerView, id: Int): List<String> =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id).text.toString() }

    /** Waits until view [id] of [screen] shows [expected], then checks it. */
    fun shows(app: AppRun, screen: Activity, id: Int, expected: String) {
        val view = screen.findViewById<TextView>(id)
        app.idleUntil { view.text.toString() == expected && view.isShown }
        assertEquals(expected, view.text.toString())
        assertEquals("view shown", true, view.isShown)
    }

    /** The student (student 1 unless [student] says otherwise) opens the milestone at [row] from the home list. */
    fun studentMilestone(app: AppRun, row: Int, student: Int = 1): Activity {
        val home = app.signIn("student$student@campus.example", "student123", 1)
        tap(rows(app, home, R.id.recyclerView_milestone_fragment_milestone, 11), row)
        return app.next(home)
    }

    /** Taps sub-step [pos] of the milestone screen and returns the screen it opens. */
    fun subStep(app: AppRun, milestone: Activity, pos: Int): Activity {
        tap(rows(app, milestone, R.id.recyclerView_studentMilestone, 4), pos)
        return app.next(milestone)
    }

    /** Lecturer 1 (student 1's promotor) opens student 1 as the promotor list does, then the milestone at [row]. */
    fun lecturerMilestone(app: AppRun, row: Int): Activity {
        app.signIn("lecturer1@campus.example", "lecturer123", 2)
        val detail = app.show(StudentDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StudentDetailActivity::class.java)
            .putExtra("Student Access ID", "AC-2001").putExtra("extra_from_type", 0).putExtra("extra_type", 1))
        tap(rows(app, detail, R.id.recyclerView_milestone, 11), row)
        return app.next(detail)
    }

    /** The user allows the storage access the pickers and downloads ask for. */
    fun allowStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The addresses of the downloads queued with the system DownloadManager so far. */
    fun downloads(): List<String> {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        return (0L..manager.requestCount + 1).mapNotNull { manager.getRequest(it) }.map { shadowOf(it).uri.toString() }
    }

    /**
     * On a requirement add screen: picks a new file for every row that asks for one (upload button, bottom sheet
     * "document", the file picker answering with the file), checks the row shows it, then sends and confirms.
     * Returns the names of the files attached.
     */
    fun attachAllAndSend(app: AppRun, add: Activity, rowCount: Int): List<String> {
        allowStorage()
        val list = rows(app, add, R.id.recyclerView, rowCount)
        val names = mutableListOf<String>()
        for (pos in 0 until rowCount) {
            layout(list)
            val upload = row(list, pos).findViewById<View>(R.id.button_upload_file)
            if (!upload.isShown) continue
            upload.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.textView_choose_document).performClick()
            val pick = shadowOf(add).nextStartedActivityForResult
            assertEquals(FilePickerActivity::class.java.name, pick.intent.component!!.className)
            val file = File(RuntimeEnvironment.getApplication().filesDir, "upload_${pos}_${add.javaClass.simpleName}.pdf")
            file.writeText("%PDF-1.4 requirement $pos")
            shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, arrayListOf(Uri.fromFile(file))))
            app.idleUntil { layout(list); row(list, pos).findViewById<TextView>(R.id.textView_file_name).text.toString() == file.name }
            assertEquals(file.name, row(list, pos).findViewById<TextView>(R.id.textView_file_name).text.toString())
            names.add(file.name)
        }
        send(app, add)
        return names
    }

    /** The message of the dialog shown last, or null. */
    fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps "send" and confirms the dialog. */
    fun send(app: AppRun, add: Activity) {
        add.findViewById<View>(R.id.button_send_requirements).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textView_positive_dialog).performClick()
    }
}

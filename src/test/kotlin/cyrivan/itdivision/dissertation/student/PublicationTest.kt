/*
 * Covers the student publication pages under Robolectric. The tests check the three-entry
 * publication menu, submitting entry 1 with a title, repository link, notes and a picked PDF and
 * then reading it back, and reading an entry that was already submitted. A further test has a
 * lecturer reach a student's publications from the student detail.
 */
package cyrivan.itdivision.dissertation.student

import android.Manifest
import android.content.Intent
import android.widget.EditText
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity
import cyrivan.itdivision.features.student.publication.view.PublicationAddActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PublicationTest {
    @Test
    fun studentSeesThePublicationMenu() {
        AppRun().use { app ->
            val home = app.signIn("student1@campus.example", "student123", 1)
            Screen.drawer(app, home, R.id.menu_publication_student)
            Screen.waitFor(app, home, "Publication 1", "Publication 2", "Publication 3")
        }
    }

    @Test
    fun studentSubmitsAPublicationAndThenReadsItAsSubmitted() {
        AppRun().use { app ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            // A second student account is used because the first account's Publication 1 is
            // already submitted and opens as a detail, as studentReadsASubmittedPublication shows.
            val home = app.signIn("student2@campus.example", "student123", 1)
            Screen.drawer(app, home, R.id.menu_publication_student)
            Screen.tap(app, home, "Publication 1")
            // The cast fails the test if tapping an unsubmitted entry opens anything but the add
            // form.
            val add = app.next(home) as PublicationAddActivity
            add.findViewById<EditText>(R.id.editText_title).setText("Digital Leaders in Small Firms")
            add.findViewById<EditText>(R.id.editText_link_repository).setText("https://repository.campus.example/pub/2201")
            add.findViewById<EditText>(R.id.editText_notes).setText("Accepted at a national journal")
            add.findViewById<android.view.View>(R.id.button_upload_file).performClick()
            add.bottomSheetDialog.findViewById<android.view.View>(R.id.textView_choose_document)!!.performClick()
            // Screen.pickFile answers the picker the form started with a small PDF written in
            // filesDir.
            Screen.pickFile(app, add, "paper.pdf")
            // The file name appearing on the form means the picked result was accepted.
            Screen.waitFor(app, add, "paper.pdf")
            // getActionView returns the send action of the form. Clicking it only opens a confirm
            // dialog.
            PublicationAddActivity.getActionView(add).performClick()
            // Confirms through the dialog's positive text, which is what actually sends the
            // publication.
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.textView_positive_dialog).performClick()
            assertTrue("the form should close once sent", app.idleUntil { add.isFinishing })

            // Opening the same menu entry again must now give a detail instead of the add form,
            // because the entry counts as submitted.
            Screen.drawer(app, home, R.id.menu_publication_student)
            Screen.tap(app, home, "Publication 1")
            val detail = app.next(home)
            // The detail has to show the title and repository link that were typed into the form.
            Screen.waitFor(app, detail, "Digital Leaders in Small Firms", "https://repository.campus.example/pub/2201")
        }
    }

    @Test
    fun studentReadsASubmittedPublication() {
        AppRun().use { app ->
            val home = app.signIn("student1@campus.example", "student123", 1)
            Screen.drawer(app, home, R.id.menu_publication_student)
            Screen.tap(app, home, "Publication 1")
            val detail = app.next(home)
            Screen.waitFor(app, detail, "Latency-Aware Placement of Microservices at the Edge",
                "https://repository.campus.example/pub/1001", "Publication_1_Rina.pdf")
        }
    }

    @Test
    fun lecturerListsAStudentsPublicationsFromTheStudentDetail() {
        AppRun().use { app ->
            app.signIn("lecturer1@campus.example", "lecturer123", 2)
            // The lecturer opens the detail for access ID AC-2001 directly. Both type extras are
            // set to 0.
            val student = app.show(StudentDetailActivity::class.java, Intent().putExtra("Student Access ID", "AC-2001")
                .putExtra("extra_type", 0).putExtra("extra_from_type", 0))
            Screen.waitFor(app, student, "Rina Maharani")
            student.findViewById<android.view.View>(R.id.button_publication).performClick()
            val list = app.next(student)
            // The lecturer sees the same three-entry menu as the student.
            Screen.waitFor(app, list, "Publication 1", "Publication 2", "Publication 3")
            Screen.tap(app, list, "Publication 2")
            val detail = app.next(list)
            // Publication 2's detail has to show its title together with the student's name.
            Screen.waitFor(app, detail, "A Benchmark for Edge Orchestrators", "Rina Maharani")
        }
    }
}

/*
 * Checks two pages of the student drawer under Robolectric. The Documents test lists the documents
 * and checks that tapping one hands exactly one request to the system DownloadManager. The Events
 * test checks that the list is limited to the student's programme and that tapping an event opens
 * its detail.
 */
package cyrivan.itdivision.dissertation.student

import android.Manifest
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentsEventsTest {
    @Test
    fun studentListsDocumentsAndDownloadsOne() {
        AppRun().use { app ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val home = app.signIn("student1@campus.example", "student123", 1)
            Screen.drawer(app, home, R.id.menu_documents_student)
            Screen.waitFor(app, home, "Letter_of_Acceptance_Rina.pdf", "Ethics_Approval_Rina.pdf", "Study_Plan_Rina.pdf")
            Screen.tap(app, home, "Ethics_Approval_Rina.pdf")
            // Screen.downloads scans request IDs 0 to 500. single() fails unless the tap enqueued
            // exactly one download.
            val download = Screen.downloads(home).single()
            // Only the path is compared: the file code under /api/file must match, and the host
            // may be any.
            assertEquals("/api/file/FS0003", download.uri.path)
            // The saved file has to keep the document's own name.
            assertTrue(download.destination.toString(), download.destination.path!!.endsWith("/Ethics_Approval_Rina.pdf"))
        }
    }

    @Test
    fun studentSeesTheEventsOfHisProgramme() {
        AppRun().use { app ->
            val home = app.signIn("student1@campus.example", "student123", 1)
            Screen.drawer(app, home, R.id.menu_event_student)
            Screen.waitFor(app, home, "Doctoral Research Methodology Workshop", "Academic Writing Clinic")
            // Screen.shows looks for the text as part of any shown TextView, so the event must be
            // absent from every visible text, not just from one row.
            assertFalse("a DRM event is not for a DCS student", Screen.shows(home, "Management Research Seminar"))
        }
    }

    @Test
    fun studentOpensAnEvent() {
        AppRun().use { app ->
            val home = app.signIn("student1@campus.example", "student123", 1)
            Screen.drawer(app, home, R.id.menu_event_student)
            Screen.tap(app, home, "Academic Writing Clinic")
            val detail = app.next(home)
            // The detail has to show the event's name, its other details and the names of the
            // three participating students.
            Screen.waitFor(app, detail, "Academic Writing Clinic", "Library Hall", "Guest editor",
                "Rina Maharani", "Andi Pratama", "Sari Lestari")
        }
    }
}

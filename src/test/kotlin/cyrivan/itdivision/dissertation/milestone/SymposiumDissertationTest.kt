/*
 * Checks the dissertation symposium (DS) screens of student 1, going home, then the milestone row,
 * then the session list, one session and one lecturer's notes. The sessions helper asserts the
 * list class each time, and each test then checks texts as substrings of one row or of the
 * screen's text snapshot. Every test runs in its own AppRun closed by use.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationDetailActivity
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationListActivity
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationNotesAndAttachmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dissertation symposium (DS) of student1: home → "Symposium Dissertation" milestone row → sessions → one session. */
@RunWith(RobolectricTestRunner::class)
class SymposiumDissertationTest {
    /**
     * Each test starts here, so a wrong list screen fails with its class name before any text is
     * checked.
     */
    private fun sessions(app: AppRun): Activity {
        val list = LateSteps.open(app, LateSteps.student(app, 1), "Symposium Dissertation")
        assertTrue(list.javaClass.name, list is SymposiumDissertationListActivity)
        return list
    }

    @Test
    fun listShowsTheSessionWithItsStatus() {
        AppRun().use { app ->
            val rows = LateSteps.rows(app, sessions(app), 1)
            // Each listed string must appear in the first row's text, in any order.
            assertTrue(rows.toString(), listOf("Symposium Dissertation", "12 March 2024", "13:00 - 15:30", "Hall B", "Verified").all { rows[0].contains(it) })
        }
    }

    @Test
    fun detailShowsTheScheduleAndTheLecturers() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, sessions(app), "12 March 2024")
            assertTrue(detail is SymposiumDissertationDetailActivity)
            // One lecturer line must show before texts is taken, so the lecturer list is in the
            // snapshot.
            assertTrue(LateSteps.shows(app, detail, "Dr. Budi Santoso - D1002"))
            val texts = LateSteps.texts(detail)
            assertTrue(texts, listOf("Verified", "Even 2023/2024", "Adaptive Scheduling of Microservices on Edge Clusters", "Hall B",
                "Co Promotor I", "Examiner II", "Prof. Eko Prasetyo - D1005").all { texts.contains(it) })
        }
    }

    @Test
    fun aLecturerRowOpensTheDissertationSymposiumNotes() {
        AppRun().use { app ->
            val notes = LateSteps.open(app, LateSteps.open(app, sessions(app), "12 March 2024"), "Prof. Eko Prasetyo - D1005")
            assertTrue(notes.javaClass.name, notes is SymposiumDissertationNotesAndAttachmentActivity)
            assertTrue(LateSteps.shows(app, notes, "Ready for defense."))
            val texts = LateSteps.texts(notes)
            // "84" is matched as a substring of the whole screen text.
            assertTrue(texts, texts.contains("Examiner II") && texts.contains("84"))
        }
    }
}

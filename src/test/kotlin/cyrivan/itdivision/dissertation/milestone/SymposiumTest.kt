/*
 * Checks the symposium (SPSM) screens of student 1, going home, then the milestone row, then the
 * session list, one session and one lecturer's notes. The detail test also polls a separate team
 * list, which fills apart from the session texts. The notes test checks the role, score and file
 * name on one lecturer's screen. Every test opens its own AppRun, closed by use, and asserts the
 * screen class before reading texts.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumDetailActivity
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumListActivity
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumNotesAndAttachmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The symposium (SPSM) of student1: home → "Symposium" milestone row → sessions → one session → one lecturer's notes. */
@RunWith(RobolectricTestRunner::class)
class SymposiumTest {
    private fun sessions(app: AppRun): Activity {
        // The sought label "Symposium" is also the start of "Symposium Dissertation"; the class
        // check below ensures the right list opened.
        val list = LateSteps.open(app, LateSteps.student(app, 1), "Symposium")
        assertTrue(list.javaClass.name, list is SymposiumListActivity)
        return list
    }

    @Test
    fun listShowsTheSessionWithItsStatus() {
        AppRun().use { app ->
            val rows = LateSteps.rows(app, sessions(app), 1)
            // The row must carry date, time slot, location and status, matched as substrings in
            // any order.
            assertTrue(rows.toString(), listOf("10 June 2022", "10:00 - 12:00", "Hall B", "Passed").all { rows[0].contains(it) })
        }
    }

    @Test
    fun detailShowsTheResultsAndLoadsThePromotorTeam() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, sessions(app), "10 June 2022")
            assertTrue(detail is SymposiumDetailActivity)
            assertTrue(LateSteps.shows(app, detail, "Prof. Eko Prasetyo - D1005"))
            val texts = LateSteps.texts(detail)
            assertTrue(texts, listOf("Passed", "Even 2021/2022", "Hall B", "10 June 2022", "Promotor", "Dr. Alice Hartono - D1001", "Examiner I").all { texts.contains(it) })
            // The student's promotor team (shown while a session is scheduled) is fetched as well: promotor and two co-promotors.
            val team = detail.findViewById<RecyclerView>(R.id.recyclerView_team)
            // The count is polled with a bound of 10 rather than read once; the !! throws if the
            // team list has no adapter yet.
            assertTrue(app.idleUntil(10) { team.adapter!!.itemCount == 3 })
        }
    }

    @Test
    fun lecturerNotesShowTheScoreTheNotesAndTheFile() {
        AppRun().use { app ->
            val notes = LateSteps.open(app, LateSteps.open(app, sessions(app), "10 June 2022"), "Dr. Dewi Kusuma")
            assertTrue(notes is SymposiumNotesAndAttachmentActivity)
            assertTrue(LateSteps.shows(app, notes, "Good Q&A."))
            val texts = LateSteps.texts(notes)
            // The score, role and attachment name are all matched against the single text
            // snapshot.
            assertTrue(texts, texts.contains("Examiner I") && texts.contains("84") && texts.contains("Peer_Review_SPSM_Rina_3004.pdf"))
        }
    }
}

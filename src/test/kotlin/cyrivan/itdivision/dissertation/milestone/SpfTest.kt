/*
 * Checks student 1's scientific paper forum screens under Robolectric. spfList walks from the
 * student's screen to the "SPF" milestone, waits for its fragment, and opens the "SPF" step inside
 * it. The three tests reuse that path and then check, in turn, the session row, the session detail
 * and one lecturer's notes. Screens are reached by visible labels through LateSteps, and each hop
 * asserts the activity class before any text is checked.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.SPFandEvmevoListFragment
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFDetailActivity
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFListActivity
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFNotesAndAttachmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scientific paper forum (SPF) of student1: home → "SPF" milestone → "SPF" step → sessions → one session → one lecturer's notes. */
@RunWith(RobolectricTestRunner::class)
class SpfTest {
    /**
     * "SPF" is tapped twice: first the milestone row on the student's screen, then the step of the
     * same name inside the milestone's fragment.
     */
    private fun spfList(app: AppRun): Activity {
        val milestone = LateSteps.open(app, LateSteps.student(app, 1), "SPF")
        assertTrue(milestone is MilestoneActivity)
        // The milestone screen sets its fragment only after loading, so the wait is needed;
        // opening the step before currentFragment is set would search a screen that has no step
        // list yet.
        app.idleUntil(5) { (milestone as MilestoneActivity).currentFragment != null }
        // The step list comes from the SPF-and-colloquium fragment; another fragment here would
        // not hold the "SPF" step.
        assertTrue((milestone as MilestoneActivity).currentFragment is SPFandEvmevoListFragment)
        return LateSteps.open(app, milestone, "SPF")
    }

    @Test
    fun listShowsTheSessionWithItsStatus() {
        AppRun().use { app ->
            val list = spfList(app)
            assertTrue(list is SPFListActivity)
            val rows = LateSteps.rows(app, list, 1)
            // All four values must be in the first row, not just somewhere on the screen.
            assertTrue(rows.toString(), listOf("12 November 2020", "09:00 - 11:00", "Room 702", "Verified").all { rows[0].contains(it) })
        }
    }

    @Test
    fun detailShowsTheScheduleAndTheLecturers() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, spfList(app), "12 November 2020")
            assertTrue(detail is SPFDetailActivity)
            assertTrue(LateSteps.shows(app, detail, "Prof. Eko Prasetyo - D1005"))
            val texts = LateSteps.texts(detail)
            assertTrue(texts, listOf("Verified", "Odd 2020/2021", "Adaptive Scheduling of Microservices on Edge Clusters", "Room 702",
                "Promotor", "Dr. Alice Hartono - D1001", "Examiner II").all { texts.contains(it) })
        }
    }

    @Test
    fun lecturerNotesShowTheScoreTheNotesAndTheFile() {
        AppRun().use { app ->
            val notes = LateSteps.open(app, LateSteps.open(app, spfList(app), "12 November 2020"), "Prof. Eko Prasetyo")
            assertTrue(notes is SPFNotesAndAttachmentActivity)
            assertTrue(LateSteps.shows(app, notes, "Improve the abstract."))
            val texts = LateSteps.texts(notes)
            // Role, score and attachment name all belong to this lecturer's record.
            assertTrue(texts, texts.contains("Examiner II") && texts.contains("83") && texts.contains("Peer_Review_SPF_Rina_3005.pdf"))
        }
    }
}

/*
 * Drives the student colloquium screens end to end under Robolectric, each test inside its own
 * AppRun that is closed by use. Every test first calls sessions, which goes through LateSteps to a
 * numbered student and opens the "Colloquium" row. The tests then open deeper screens by visible
 * labels and check what they show. Student 2's sessions lead to DRM screens and student 1's to DCS
 * screens. The activity class is checked at each hop, so a routing change fails on the type before
 * any text check runs.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.features.student.milestone.view.evmevo.EvmevoStudentListActivity
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSDetailActivity
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSNotesAndAttachmentActivity
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMDetailActivity
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMNotesAndAttachmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The colloquium (KLQM, "evmevo"): the "Colloquium" milestone row lists the student's sessions of the
 * academic org — DCS for student1 (Computer Science), DRM for student2 (Research in Management).
 */
@RunWith(RobolectricTestRunner::class)
class SpfColloquiumTest {
    /**
     * Shared first step for every test: the student is picked by number and "Colloquium" is opened
     * from that student's screen. The session-list type is asserted here, so a wrong screen fails
     * at this point and not in a later text check.
     */
    private fun sessions(app: AppRun, student: Int): Activity {
        val list = LateSteps.open(app, LateSteps.student(app, student), "Colloquium")
        assertTrue(list is EvmevoStudentListActivity)
        return list
    }

    @Test
    fun drmStudentListsTheDrmSessions() {
        AppRun().use { app ->
            val rows = LateSteps.rows(app, sessions(app, 2), 2)
            // Exactly two sessions for student 2; the printed rows are the failure message, so a
            // mismatch shows what was actually listed.
            assertEquals(rows.toString(), 2, rows.size)
            // Date and status must sit in the same row, so a status shown against the wrong
            // session fails.
            assertTrue(rows.toString(), rows.any { it.contains("20 May 2026") && it.contains("Verified") })
            assertTrue(rows.toString(), rows.any { it.contains("25 January 2027") && it.contains("Rescheduled") })
        }
    }

    @Test
    fun dcsDetailShowsTheScheduleAndTheLecturers() {
        AppRun().use { app ->
            val list = sessions(app, 1)
            // Student 1 has a single session before it is opened.
            assertEquals(1, LateSteps.rows(app, list, 1).size)
            // The DCS session is opened by its title, while DRM sessions in the later tests are
            // opened by their date.
            val detail = LateSteps.open(app, list, "Evmevo III")
            assertTrue(detail is EvmevoStudentDCSDetailActivity)
            assertTrue(LateSteps.shows(app, detail, "Dr. Dewi Kusuma - D1004"))
            val texts = LateSteps.texts(detail)
            // Each expected string must occur somewhere in the joined detail text, and that text
            // is the failure message.
            assertTrue(texts, listOf("Verified", "Even 2019/2020", "Room 701", "15 June 2020", "13:00 - 15:00", "Promotor", "Examiner I").all { texts.contains(it) })
        }
    }

    /** A session not held yet (student3's DCS-2) shows the student's promotor team instead of results. */
    @Test
    fun scheduledDcsDetailShowsThePromotorTeam() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, sessions(app, 3), "Colloquium DCS")
            // The promotor's name must show before the rows are read.
            assertTrue(LateSteps.shows(app, detail, "Dr. Budi Santoso"))
            val rows = LateSteps.rows(detail)
            // Name and role must be in the same row, so a team member listed under another role
            // fails.
            assertTrue(rows.toString(), rows.any { it.contains("Dr. Citra Wijaya") && it.contains("Promotor") })
            assertTrue(LateSteps.texts(detail).contains("Scheduled"))
        }
    }

    @Test
    fun dcsNotesShowTheLecturersReviewAndFile() {
        AppRun().use { app ->
            val notes = LateSteps.open(app, LateSteps.open(app, sessions(app, 1), "Evmevo III"), "Dr. Dewi Kusuma")
            assertTrue(notes is EvmevoStudentDCSNotesAndAttachmentActivity)
            assertTrue(LateSteps.shows(app, notes, "Narrow the scope."))
            assertTrue(LateSteps.texts(notes).contains("Peer_Review_DCS_Rina_3004.pdf"))
        }
    }

    @Test
    fun drmDetailShowsThePresentersAndTheReviewer() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, sessions(app, 2), "20 May 2026")
            assertTrue(detail is EvmevoStudentDRMDetailActivity)
            assertTrue(LateSteps.shows(app, detail, "Andi Pratama"))
            val texts = LateSteps.texts(detail)
            assertTrue(texts, listOf("Verified", "Room 805", "13:00 - 16:00", "Dr. Dewi Kusuma").all { texts.contains(it) })
        }
    }

    @Test
    fun drmNotesShowTheReviewersNotesAndFile() {
        AppRun().use { app ->
            val notes = LateSteps.open(app, LateSteps.open(app, sessions(app, 2), "20 May 2026"), "Andi Pratama")
            assertTrue(notes is EvmevoStudentDRMNotesAndAttachmentActivity)
            assertTrue(LateSteps.shows(app, notes, "Clear problem statement; refine the sampling plan."))
            val texts = LateSteps.texts(notes)
            // The reviewer's name with code and the attachment name must both appear on the DRM
            // notes screen.
            assertTrue(texts, texts.contains("Dr. Dewi Kusuma - D1004") && texts.contains("Peer_Review_DRM-1_Andi.pdf"))
        }
    }
}

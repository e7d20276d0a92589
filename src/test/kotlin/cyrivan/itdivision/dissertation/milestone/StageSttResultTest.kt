/*
 * Checks the first-defense exam-result (VELVOVEX) screens from both sides. The student's list
 * shows two sessions, newest first. The failed session's detail lists five examiner roles but
 * hides the score and report. An examiner's notes screen gives the score, the notes and a
 * peer-review file to download. For a lecturer, the milestone hosts a lecturer fragment with the
 * same two sessions, and the passed session shows an average and grade plus an attendance
 * download. Each test runs in its own AppRun closed by use.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import android.view.View
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.RES
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.STT_ROW
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.column
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.rows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.shows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.subStep
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.tap
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXFragmentForLecturer
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXNotesAndAttachmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** STT exams (VELVOVEX): student 1 failed on 10 Feb 2025 (62.8, D) and passed on 14 May 2025 (85.8, A). */
@RunWith(RobolectricTestRunner::class)
class StageSttResultTest {

    /**
     * Roles in the order the detail's lecturer list must show them; there are five, matching the
     * count passed to rows.
     */
    private val examiners = listOf("Promotor", "Co Promotor I", "Co Promotor II", "Examiner I", "Examiner II")

    /** The failed first defense, second row of the list. */
    private fun studentFailedExam(app: AppRun): Activity {
        // The list is newest first, so the older, failed session is row 1 of 2.
        val list = subStep(app, ShpSttSteps.studentMilestone(app, STT_ROW), RES)
        tap(rows(app, list, R.id.recyclerView, 2), 1)
        return app.next(list)
    }

    @Test
    fun studentListsTheDefenseSessions() {
        AppRun().use { app ->
            val list = subStep(app, ShpSttSteps.studentMilestone(app, STT_ROW), RES)
            assertTrue(list.javaClass.name, list is VELVOVEXListActivity)
            val rows = rows(app, list, R.id.recyclerView, 2)
            // The status, date and location columns are read in the same row order, so each status
            // lines up with its date.
            assertEquals(listOf("Passed", "Failed"), column(rows, R.id.text_view_status))
            assertEquals(listOf("14 May 2025", "10 February 2025"), column(rows, R.id.text_view_date))
            assertEquals(listOf("Auditorium A", "Auditorium A"), column(rows, R.id.text_view_location))
        }
    }

    @Test
    fun studentSeesTheFailedDefenseWithItsExaminersButNoScore() {
        AppRun().use { app ->
            val detail = studentFailedExam(app)
            assertTrue(detail.javaClass.name, detail is VELVOVEXDetailActivity)
            shows(app, detail, R.id.textView_status, "Failed")
            shows(app, detail, R.id.textView_date, "10 February 2025")
            shows(app, detail, R.id.textView_academic_terms, "Even 2024/2025")
            assertEquals(examiners, column(rows(app, detail, R.id.recyclerView_lecturer_role, 5), R.id.textView_lecturer_role))
            // For a failed session neither the score header nor the report button is shown.
            assertFalse(detail.findViewById<View>(R.id.layout_header_score).isShown)
            assertFalse(detail.findViewById<View>(R.id.button_download_report).isShown)
        }
    }

    @Test
    fun studentOpensAnExaminersNotesAndDownloadsThePeerReview() {
        AppRun().use { app ->
            val detail = studentFailedExam(app)
            // Index 3 in the roles list is Examiner I, whose notes are checked next.
            tap(rows(app, detail, R.id.recyclerView_lecturer_role, 5), 3)
            val notes = app.next(detail)
            assertTrue(notes.javaClass.name, notes is VELVOVEXNotesAndAttachmentActivity)
            shows(app, notes, R.id.textView_place_holder_lecturer, "Examiner I")
            // The score is shown with one decimal.
            shows(app, notes, R.id.textView_score, "55.0")
            shows(app, notes, R.id.textView_notes, "Results not convincing.")
            shows(app, notes, R.id.textView_file_name, "Peer_Review_STT_Rina_1_3004.pdf")
            ShpSttSteps.allowStorage()
            notes.findViewById<View>(R.id.textView_file_name).performClick()
            app.idleUntil { ShpSttSteps.downloads().isNotEmpty() }
            assertTrue(ShpSttSteps.downloads().toString(), ShpSttSteps.downloads().last().endsWith("/file/FS0059"))
            app.openDownloaded(notes, "Peer_Review_STT_Rina_1_3004.pdf") { notes.findViewById<View>(R.id.textView_file_name).performClick() }
        }
    }

    @Test
    fun lecturerSeesTheStudentsDefensesInsideTheMilestone() {
        AppRun().use { app ->
            val milestone = ShpSttSteps.lecturerMilestone(app, STT_ROW)
            assertTrue(milestone.javaClass.name, milestone is MilestoneActivity)
            assertTrue((milestone as MilestoneActivity).currentFragment is VELVOVEXFragmentForLecturer)
            val rows = rows(app, milestone, R.id.recyclerView, 2)
            assertEquals(listOf("Passed", "Failed"), column(rows, R.id.text_view_status))
            // The lecturer's header names the student: name and number joined by " - ", then the
            // department on its own line.
            shows(app, milestone, R.id.textView_title_header, "Rina Maharani - 2001000001\nDCS")
        }
    }

    @Test
    fun lecturerSeesTheScoreAndDownloadsTheAttendance() {
        AppRun().use { app ->
            val milestone = ShpSttSteps.lecturerMilestone(app, STT_ROW)
            // Row 0 is the newer, passed session.
            tap(rows(app, milestone, R.id.recyclerView, 2), 0)
            val detail = app.next(milestone)
            assertTrue(detail.javaClass.name, detail is VELVOVEXDetailActivity)
            shows(app, detail, R.id.textView_status, "Passed")
            // The average is shown with two decimals, so 85.8 appears as "85.80".
            shows(app, detail, R.id.textView_average_score, "85.80")
            shows(app, detail, R.id.textView_grade, "A")
            ShpSttSteps.allowStorage()
            // The attendance file comes from a button on the detail, not from a notes screen.
            detail.findViewById<View>(R.id.button_download_attendance).performClick()
            app.idleUntil { ShpSttSteps.downloads().isNotEmpty() }
            assertTrue(ShpSttSteps.downloads().toString(), ShpSttSteps.downloads().last().endsWith("/file/FS0069"))
            app.openDownloaded(detail, "Attendance_STT_Rina_2.pdf") { detail.findViewById<View>(R.id.button_download_attendance).performClick() }
        }
    }
}

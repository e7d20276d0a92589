/*
 * Covers the SHP result exam, in which student 1's single session passed, from both sides. The
 * student's path goes through subStep RES to a list activity, then to the exam detail and one
 * examiner's notes. The lecturer's path goes through lecturerMilestone, which starts the student
 * detail screen directly with extras. There the exam list sits inside the milestone screen's own
 * fragment rather than in a separate activity. The lecturer tests check the score, the grade and
 * the official report download, while the student's detail must hide the score and report button.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import android.view.View
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.RES
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.SHP_ROW
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.column
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.rows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.shows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.subStep
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.tap
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIADetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIAFragmentForLecturer
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIAListActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIANotesAndAttachmentActivity
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SHP exam (PRILERIA): student 1 passed the result exam of 18 October 2023 (average 84.4, grade B). */
@RunWith(RobolectricTestRunner::class)
class StageShpResultTest {

    /**
     * The five lecturer roles in the order the detail lists them; index 3 is "Examiner I", the row
     * tapped in the notes test.
     */
    private val examiners = listOf("Promotor", "Co Promotor I", "Co Promotor II", "Examiner I", "Examiner II")

    /**
     * Opens the RES step and taps the first exam row; count defaults to 1, so it waits for one
     * row.
     */
    private fun studentExam(app: AppRun): Activity {
        val list = subStep(app, ShpSttSteps.studentMilestone(app, SHP_ROW), RES)
        tap(rows(app, list, R.id.recyclerView), 0)
        return app.next(list)
    }

    @Test
    fun studentListsTheResultExamSessions() {
        AppRun().use { app ->
            val list = subStep(app, ShpSttSteps.studentMilestone(app, SHP_ROW), RES)
            assertTrue(list.javaClass.name, list is PRILERIAListActivity)
            val rows = rows(app, list, R.id.recyclerView)
            // Exactly one exam session.
            assertEquals(1, rows.adapter!!.itemCount)
            assertEquals(listOf("Passed"), column(rows, R.id.text_view_status))
            assertEquals(listOf("18 October 2023"), column(rows, R.id.text_view_date))
            assertEquals(listOf("09:00 - 12:00"), column(rows, R.id.text_view_time))
            assertEquals(listOf("Auditorium A"), column(rows, R.id.text_view_location))
        }
    }

    @Test
    fun studentSeesTheExamResultWithItsExaminersButNoScore() {
        AppRun().use { app ->
            val detail = studentExam(app)
            assertTrue(detail.javaClass.name, detail is PRILERIADetailActivity)
            shows(app, detail, R.id.textView_status, "Passed")
            shows(app, detail, R.id.textView_date, "18 October 2023")
            shows(app, detail, R.id.textView_room, "Auditorium A")
            shows(app, detail, R.id.textView_academic_terms, "Odd 2023/2024")
            // Waits for all five role rows before reading them, and the order must match
            // examiners.
            assertEquals(examiners, column(rows(app, detail, R.id.recyclerView_lecturer_role, 5), R.id.textView_lecturer_role))
            // The score, grade and official files are the lecturers' to see.
            assertFalse(detail.findViewById<View>(R.id.layout_header_score).isShown)
            // The student gets no report download button either.
            assertFalse(detail.findViewById<View>(R.id.button_download_report).isShown)
        }
    }

    @Test
    fun studentOpensAnExaminersNotesAndDownloadsThePeerReview() {
        AppRun().use { app ->
            val detail = studentExam(app)
            // Row 3 is "Examiner I", whose notes and file are checked next.
            tap(rows(app, detail, R.id.recyclerView_lecturer_role, 5), 3)
            val notes = app.next(detail)
            assertTrue(notes.javaClass.name, notes is PRILERIANotesAndAttachmentActivity)
            shows(app, notes, R.id.textView_place_holder_lecturer, "Examiner I")
            shows(app, notes, R.id.textView_lecturer_name, "Dr. Dewi Kusuma - D1004")
            shows(app, notes, R.id.textView_notes, "Strengthen the threats to validity.")
            shows(app, notes, R.id.textView_file_name, "Peer_Review_SHP_Rina_3004.pdf")
            ShpSttSteps.allowStorage()
            notes.findViewById<View>(R.id.textView_file_name).performClick()
            app.idleUntil { ShpSttSteps.downloads().isNotEmpty() }
            // The id at the end of the queued address ties the download to this peer review.
            assertTrue(ShpSttSteps.downloads().toString(), ShpSttSteps.downloads().last().endsWith("/file/FS0049"))
            app.openDownloaded(notes, "Peer_Review_SHP_Rina_3004.pdf", "Example Thesis") { notes.findViewById<View>(R.id.textView_file_name).performClick() }
        }
    }

    @Test
    fun lecturerSeesTheStudentsResultExamsInsideTheMilestone() {
        AppRun().use { app ->
            val milestone = ShpSttSteps.lecturerMilestone(app, SHP_ROW)
            assertTrue(milestone.javaClass.name, milestone is MilestoneActivity)
            // Unlike the student, the lecturer gets the exam list as a fragment inside the
            // milestone screen.
            assertTrue((milestone as MilestoneActivity).currentFragment is PRILERIAFragmentForLecturer)
            // The header holds name and student number, a newline, then "DCS".
            shows(app, milestone, R.id.textView_title_header, "Rina Maharani - 2001000001\nDCS")
            val rows = rows(app, milestone, R.id.recyclerView)
            assertEquals(listOf("Passed"), column(rows, R.id.text_view_status))
            assertEquals(listOf("18 October 2023"), column(rows, R.id.text_view_date))
        }
    }

    @Test
    fun lecturerSeesTheScoreAndDownloadsTheOfficialReport() {
        AppRun().use { app ->
            val milestone = ShpSttSteps.lecturerMilestone(app, SHP_ROW)
            // The exam row sits on the milestone screen itself, so it is tapped there with no
            // sub-step in between.
            tap(rows(app, milestone, R.id.recyclerView), 0)
            val detail = app.next(milestone)
            assertTrue(detail.javaClass.name, detail is PRILERIADetailActivity)
            // The average 84.4 is shown with two decimals as "84.40".
            shows(app, detail, R.id.textView_average_score, "84.40")
            shows(app, detail, R.id.textView_grade, "B")
            shows(app, detail, R.id.textView_student_info, "Rina Maharani - 2001000001")
            // The signed-in lecturer's own row comes first and is marked "(You)".
            assertEquals("Dr. Alice Hartono - D1001 (You)",
                column(rows(app, detail, R.id.recyclerView_lecturer_role, 5), R.id.textView_lecturer_name)[0])
            ShpSttSteps.allowStorage()
            // The lecturer's detail shows the report button that the student's detail hides.
            detail.findViewById<View>(R.id.button_download_report).performClick()
            app.idleUntil { ShpSttSteps.downloads().isNotEmpty() }
            // The id at the end of the queued address ties the download to the official report.
            assertTrue(ShpSttSteps.downloads().toString(), ShpSttSteps.downloads().last().endsWith("/file/FS0054"))
            app.openDownloaded(detail, "Official_Report_SHP_Rina.pdf") { detail.findViewById<View>(R.id.button_download_report).performClick() }
        }
    }
}

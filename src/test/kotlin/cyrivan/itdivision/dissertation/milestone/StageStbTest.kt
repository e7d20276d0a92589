/*
 * Runs the app under Robolectric through the second-defense (STB) milestone and its three
 * sub-screens: requirement, quality control and exam result. It also checks how a lecturer sees
 * the same milestone. Each test opens its own AppRun inside use, so it is closed when the test
 * ends. The test reaches its screen through the private stb helper and chained LateSteps.open
 * calls, asserting the Activity class at each hop before it reads any text. The two send tests use
 * student 8 instead of student 1, because student 8's last request was rejected. They attach PDFs,
 * confirm, and wait for the add screen to finish or refuse.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import android.content.Intent
import android.view.View
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.STBListFragment
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOAddActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATODetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXFragmentForLecturer
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXNotesAndAttachmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dissertation defense II (STB) of student1, whose STB steps are all done: requirement, quality control, exam; student8's request was rejected. */
@RunWith(RobolectricTestRunner::class)
class StageStbTest {
    /** Home → "Dissertation Defense II" row → the milestone screen with the STB steps. */
    private fun stb(app: AppRun, student: Int = 1): Activity {
        // The student number picks whose home is opened; the default 1 is the student whose STB
        // steps are all done, and the send tests pass 8.
        val milestone = LateSteps.open(app, LateSteps.student(app, student), "Dissertation Defense II")
        assertTrue(milestone is MilestoneActivity)
        // The cast is needed because currentFragment belongs to MilestoneActivity, not Activity;
        // the milestone must host the student's STB list fragment before any sub-step is opened.
        assertTrue((milestone as MilestoneActivity).currentFragment is STBListFragment)
        return milestone
    }

    @Test
    fun requirementListShowsTheSubmissionWithItsStatus() {
        AppRun().use { app ->
            val list = LateSteps.open(app, stb(app), "Requirement")
            assertTrue(list is PELSATOListActivity)
            // The expected count 1 goes to rows, and the size is asserted again, so a list with
            // extra rows fails here rather than in the text check.
            val rows = LateSteps.rows(app, list, 1)
            assertEquals(1, rows.size)
            // Passing the row text as the assertion message makes a failure print what the row
            // actually held.
            assertTrue(rows[0], rows[0].contains("Dissertation Defense II Requirement") && rows[0].contains("Completed") && rows[0].contains("01 December 2025"))
            // The latest request is complete: no new request is offered.
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.layout_completed).visibility)
            assertEquals(View.GONE, list.findViewById<View>(R.id.button_add_request).visibility)
        }
    }

    @Test
    fun requirementDetailShowsTheFilesAndDownloadsOne() {
        AppRun().use { app ->
            LateSteps.grantFiles()
            // The calls are nested, so the intermediate requirement list is not kept; the request
            // row is picked by its title text.
            val detail = LateSteps.open(app, LateSteps.open(app, stb(app), "Requirement"), "Dissertation Defense II Requirement")
            assertTrue(detail is PELSATODetailActivity)
            // A file name must appear before texts is taken, so the later contains checks run
            // against a screen whose file list is present.
            assertTrue(LateSteps.shows(app, detail, "English_Proficiency_Certificate_Rina.pdf"))
            val texts = LateSteps.texts(detail)
            assertTrue(texts, texts.contains("Completed") && texts.contains("04 December 2025") && texts.contains("Final_Dissertation_Rina.pdf"))
            // The row is looked up by its requirement label, not its position, and the click goes
            // to its file-name area rather than to the row itself.
            LateSteps.row(app, detail, "English Proficiency Certificate").findViewById<View>(R.id.constraintLayout_file_name).performClick()
            // The app is run with a bound of 5 until a recorded download ends with the expected
            // API file path; the boolean is asserted, so a timeout fails the test.
            assertTrue(app.idleUntil(5) { LateSteps.downloads().any { it.endsWith("/api/file/FS0021") } })
            // The same click is handed over as a lambda rather than performed here, leaving
            // openDownloaded to tap again when it needs to.
            app.openDownloaded(detail, "English_Proficiency_Certificate_Rina.pdf") { LateSteps.row(app, detail, "English Proficiency Certificate").findViewById<View>(R.id.constraintLayout_file_name).performClick() }
        }
    }

    @Test
    fun studentSendsTheRequirementsWithTheirFiles() {
        AppRun().use { app ->
            LateSteps.grantFiles()
            // Student 8's latest request was rejected: the list offers "Add Request".
            val milestone = stb(app, 8)
            val rejected = LateSteps.open(app, milestone, "Requirement")
            // The result is discarded; the call only has to see the single rejected row before the
            // add button is pressed.
            LateSteps.rows(app, rejected, 1)
            rejected.findViewById<View>(R.id.button_add_request).performClick()
            // next gives the Activity started from the list by the button click.
            val add = app.next(rejected)
            assertTrue(add is PELSATOAddActivity)
            // Three requirement rows are expected, and the third must be the English proficiency
            // certificate.
            val rows = LateSteps.rows(app, add, 3)
            assertTrue(rows.toString(), rows[2].contains("English Proficiency Certificate"))
            // forEachIndexed pairs each generated PDF with row 0, 1 and 2 in turn, so every
            // requirement gets one file.
            listOf("final.pdf", "approval.pdf", "toefl.pdf").forEachIndexed { i, name -> LateSteps.pick(app, add, i, LateSteps.pdf(name)) }
            add.findViewById<View>(R.id.button_send_requirements).performClick()
            // Sending asks for confirmation; without confirm the add screen would not finish and
            // the wait below would time out.
            LateSteps.confirm(app)
            // The add screen finishing is the success signal; the larger bound of 15 leaves time
            // for the upload.
            assertTrue(app.idleUntil(15) { add.isFinishing })
            // The new request heads the list, waiting for verification; no further request is offered meanwhile.
            val list = LateSteps.open(app, milestone, "Requirement")
            // Two rows now: the new request first, then the earlier rejected one, listed as
            // Uncompleted.
            val listed = LateSteps.rows(app, list, 2)
            assertTrue(listed.toString(), listed[0].contains("Waiting") && listed[1].contains("Uncompleted"))
            assertEquals(View.GONE, list.findViewById<View>(R.id.button_add_request).visibility)
            // The files went up: the new request's detail lists them.
            val detail = LateSteps.open(app, list, "Waiting")
            assertTrue(LateSteps.shows(app, detail, "toefl.pdf"))
        }
    }

    @Test
    fun sendingWithARequiredFileMissingIsRefused() {
        AppRun().use { app ->
            LateSteps.grantFiles()
            // This time the rejected request's detail is opened directly, and its rejection reason
            // must show before resending.
            val rejected = LateSteps.open(app, LateSteps.open(app, stb(app, 8), "Requirement"), "Dissertation Defense II Requirement")
            assertTrue(LateSteps.shows(app, rejected, "The English proficiency certificate has expired."))
            // The resend path goes through the detail's send-again button instead of the list's
            // add button, but it reaches the same add screen.
            rejected.findViewById<View>(R.id.button_send_again).performClick()
            val add = app.next(rejected)
            assertTrue(add is PELSATOAddActivity)
            LateSteps.rows(app, add, 3)
            // Only row 0 gets a file, so the other required files stay empty.
            LateSteps.pick(app, add, 0, LateSteps.pdf("final.pdf"))
            add.findViewById<View>(R.id.button_send_requirements).performClick()
            LateSteps.confirm(app)
            // The refusal arrives as dialog text, polled with a bound of 10.
            assertTrue(app.idleUntil(10) { LateSteps.dialogTexts().contains("Please complete all required file to upload") })
            // After the refusal the add screen stays open.
            assertTrue(!add.isFinishing)
        }
    }

    @Test
    fun qualityControlListShowsTheReviewAndItsStatus() {
        AppRun().use { app ->
            val list = LateSteps.open(app, stb(app), "Quality Control")
            assertTrue(list is STBQCListActivity)
            val rows = LateSteps.rows(app, list, 1)
            // The one QC row must carry its title, a Passed status and the first reviewer's name.
            assertTrue(rows.toString(), rows[0].contains("Quality Control Dissertation Defense II") && rows[0].contains("Passed") && rows[0].contains("Dr. Citra Wijaya"))
        }
    }

    @Test
    fun qualityControlDetailShowsEachReviewersNotes() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, LateSteps.open(app, stb(app), "Quality Control"), "Quality Control Dissertation Defense II")
            assertTrue(detail is STBQCDetailActivity)
            // rows is called twice: the counted form with 2 builds the failure message, and the
            // one-argument form reads the rows whose second entry must name the second reviewer.
            assertTrue(LateSteps.rows(app, detail, 2).toString(), LateSteps.rows(detail)[1].contains("Prof. Eko Prasetyo"))
            // A reviewer row opens that reviewer's notes in place of the list.
            LateSteps.click(app, detail, "Dr. Citra Wijaya")
            assertTrue(LateSteps.shows(app, detail, "All revisions addressed."))
            val texts = LateSteps.texts(detail)
            // The notes shown are only the tapped reviewer's: the other reviewer's "Approved."
            // note must be absent.
            assertTrue(texts, texts.contains("Dr. Citra Wijaya") && texts.contains("Passed") && !texts.contains("Approved."))
            assertTrue(texts, texts.contains("QC_Notes_STB_Rina_Citra.pdf"))
        }
    }

    @Test
    fun examListShowsTheSession() {
        AppRun().use { app ->
            val list = LateSteps.open(app, stb(app), "Exam Result")
            assertTrue(list is LORSALIXListActivity)
            val rows = LateSteps.rows(app, list, 1)
            // One row holds status, date, time slot and location; the time slot is a single string
            // with a spaced hyphen.
            assertTrue(rows.toString(), rows[0].contains("Passed") && rows[0].contains("18 March 2026") && rows[0].contains("09:00 - 12:00") && rows[0].contains("Auditorium A"))
        }
    }

    @Test
    fun examDetailShowsTheScheduleAndTheExaminers() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, LateSteps.open(app, stb(app), "Exam Result"), "Dissertation Defense II")
            assertTrue(detail is LORSALIXDetailActivity)
            // Lecturer lines read as name, hyphen, code; one is awaited before texts takes its
            // snapshot.
            assertTrue(LateSteps.shows(app, detail, "Prof. Eko Prasetyo - D1005"))
            val texts = LateSteps.texts(detail)
            // all passes only if every listed string is somewhere in the snapshot, whatever the
            // order.
            assertTrue(texts, listOf("Passed", "Adaptive Scheduling of Microservices on Edge Clusters", "Even 2025/2026", "18 March 2026", "Auditorium A",
                "Promotor", "Dr. Alice Hartono - D1001", "Examiner I").all { texts.contains(it) })
        }
    }

    @Test
    fun examinerNotesShowTheScoreTheNotesAndTheFile() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, LateSteps.open(app, stb(app), "Exam Result"), "Dissertation Defense II")
            // Opening an examiner's name must lead to that examiner's notes screen.
            val notes = LateSteps.open(app, detail, "Dr. Dewi Kusuma")
            assertTrue(notes is LORSALIXNotesAndAttachmentActivity)
            assertTrue(LateSteps.shows(app, notes, "Strengthen the threats to validity."))
            val texts = LateSteps.texts(notes)
            // "89" is matched as a substring of the whole screen text.
            assertTrue(texts, texts.contains("Examiner I") && texts.contains("89") && texts.contains("Peer_Review_STB_Rina_3004.pdf"))
        }
    }

    @Test
    fun lecturerSeesTheStudentsDefenseResultsInTheMilestone() {
        AppRun().use { app ->
            app.signIn("lecturer1@campus.example", "lecturer123", 2)
            // The student detail screen is started directly with these extras instead of being
            // reached from a lecturer's list.
            val student = app.show(StudentDetailActivity::class.java, Intent().putExtra("Student Access ID", "AC-2001")
                .putExtra("extra_from_type", 0).putExtra("extra_type", 1))
            val milestone = LateSteps.open(app, student, "Dissertation Defense II")
            assertTrue(milestone is MilestoneActivity)
            // The test waits for a fragment to be set; the wait's result is not asserted, so a
            // timeout surfaces in the type check below.
            app.idleUntil(10) { (milestone as MilestoneActivity).currentFragment != null }
            // For a lecturer the same milestone hosts the lecturer exam-result fragment instead of
            // STBListFragment.
            assertTrue((milestone as MilestoneActivity).currentFragment is LORSALIXFragmentForLecturer)
            val rows = LateSteps.rows(app, milestone, 1)
            assertTrue(rows.toString(), rows[0].contains("Passed") && rows[0].contains("18 March 2026"))
        }
    }
}

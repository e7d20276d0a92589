/*
 * Robolectric tests of the graduation milestone go through its requirement and ceremony screens.
 * Student 1 has completed requirements and a scheduled ceremony; student 9 has a rejected request.
 * Each test signs in through LateSteps, opens the "Graduation" row, and steps further with
 * LateSteps.open. That helper clicks the first row whose visible texts contain a given string and
 * returns the next screen. LateSteps.rows waits until the real adapter, not the skeleton, lists an
 * exact number of rows, and shows and texts search every visible TextView.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import android.view.View
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import cyrivan.itdivision.features.student.milestone.view.graduation.GraduationFragment
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer.GRADCERDetailActivity
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer.GRADCERListActivity
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXAddActivity
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Graduation (WSD) of student1, whose requirements are complete and whose ceremony is scheduled; student9's request was rejected. */
@RunWith(RobolectricTestRunner::class)
class GraduationTest {
    /** Home → "Graduation" row → the milestone screen with its two steps. */
    private fun graduation(app: AppRun, student: Int = 1): Activity {
        // Signs in as student$n and clicks the first home row whose texts contain "Graduation".
        val milestone = LateSteps.open(app, LateSteps.student(app, student), "Graduation")
        assertTrue(milestone is MilestoneActivity)
        // The milestone's fragment is attached after the activity starts, so the check waits up to
        // 5 idle rounds for currentFragment.
        app.idleUntil(5) { (milestone as MilestoneActivity).currentFragment != null }
        assertTrue((milestone as MilestoneActivity).currentFragment is GraduationFragment)
        return milestone
    }

    @Test
    fun requirementListShowsTheSubmissionWithItsStatus() {
        AppRun().use { app ->
            val list = LateSteps.open(app, graduation(app), "Requirement")
            assertTrue(list is PELBEDEXListActivity)
            // The result of the wait is not checked; if the count never matches, rows[0] or the
            // contains checks fail instead.
            val rows = LateSteps.rows(app, list, 1)
            assertTrue(rows.toString(), rows[0].contains("Graduation Requirement") && rows[0].contains("Completed") && rows[0].contains("10 September 2026"))
            // A completed requirement shows the completed label and hides "Add Request".
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.textView_completed).visibility)
            assertEquals(View.GONE, list.findViewById<View>(R.id.button_add_request).visibility)
        }
    }

    @Test
    fun requirementDetailShowsTheFilesAndDownloadsOne() {
        AppRun().use { app ->
            LateSteps.grantFiles()
            val detail = LateSteps.open(app, LateSteps.open(app, graduation(app), "Requirement"), "Graduation Requirement")
            assertTrue(detail is PELBEDEXDetailActivity)
            // Waiting for one file name ensures the details have loaded before texts reads the
            // screen once.
            assertTrue(LateSteps.shows(app, detail, "Library_Clearance_Letter_Rina.pdf"))
            val texts = LateSteps.texts(detail)
            // texts joins every visible text with " | ", so each check is a substring search.
            assertTrue(texts, listOf("Completed", "15 September 2026", "Final_Dissertation_bound_copy_scan_Rina.pdf", "Tuition Clearance").all { texts.contains(it) })
            LateSteps.row(app, detail, "Library Clearance Letter").findViewById<View>(R.id.constraintLayout_file_name).performClick()
            // Clicking the file name must queue a download whose URI ends in the file's code,
            // FS0023.
            assertTrue(app.idleUntil(5) { LateSteps.downloads().any { it.endsWith("/api/file/FS0023") } })
            // openDownloaded puts the file in the app's "Campus Dissertation" folder and taps
            // again. That tap must start a chooser whose content URI carries a read grant and
            // returns the same bytes.
            app.openDownloaded(detail, "Library_Clearance_Letter_Rina.pdf") { LateSteps.row(app, detail, "Library Clearance Letter").findViewById<View>(R.id.constraintLayout_file_name).performClick() }
        }
    }

    @Test
    fun studentSendsTheGraduationRequirementsWithTheirFiles() {
        AppRun().use { app ->
            LateSteps.grantFiles()
            // Student 9's latest request was rejected: the list offers "Add Request".
            val milestone = graduation(app, 9)
            val rejected = LateSteps.open(app, milestone, "Requirement")
            // Waits for the single rejected row so the add button is pressed on a loaded list.
            LateSteps.rows(app, rejected, 1)
            rejected.findViewById<View>(R.id.button_add_request).performClick()
            val add = app.next(rejected)
            assertTrue(add is PELBEDEXAddActivity)
            // The add screen lists three requirements; rows 1 and 2 are checked by name, and row 0
            // is the first upload target.
            val rows = LateSteps.rows(app, add, 3)
            assertTrue(rows.toString(), rows[1].contains("Library Clearance Letter") && rows[2].contains("Tuition Clearance"))
            // Only rows 0 and 1 get files; "Tuition Clearance" is left without one.
            LateSteps.pick(app, add, 0, LateSteps.pdf("bound_copy.pdf"))
            LateSteps.pick(app, add, 1, LateSteps.pdf("library.pdf"))
            add.findViewById<View>(R.id.button_send_requirements).performClick()
            // Sending asks for confirmation; the screen finishes only after the positive answer.
            LateSteps.confirm(app)
            assertTrue(app.idleUntil(15) { add.isFinishing })
            // The list is reopened from the milestone screen, so it reloads and shows the new
            // request above the older one.
            val list = LateSteps.open(app, milestone, "Requirement")
            val listed = LateSteps.rows(app, list, 2)
            assertTrue(listed.toString(), listed[0].contains("Waiting") && listed[1].contains("Uncompleted"))
            // The new request is the row marked "Waiting", and its detail must name the uploaded
            // library file.
            val detail = LateSteps.open(app, list, "Waiting")
            assertTrue(LateSteps.shows(app, detail, "library.pdf"))
        }
    }

    @Test
    fun aFileLargerThan20MbIsRefused() {
        AppRun().use { app ->
            LateSteps.grantFiles()
            val rejected = LateSteps.open(app, LateSteps.open(app, graduation(app, 9), "Requirement"), "Graduation Requirement")
            // The rejected request shows the reviewer's note and a "send again" button that opens
            // the add screen.
            assertTrue(LateSteps.shows(app, rejected, "The library clearance letter has no stamp."))
            rejected.findViewById<View>(R.id.button_send_again).performClick()
            val add = app.next(rejected)
            assertTrue(add is PELBEDEXAddActivity)
            // pick indexes the row holders directly, so the three rows must exist first.
            LateSteps.rows(app, add, 3)
            // The file is the 9-byte PDF header plus 21 × 1024 × 1024 = 22,020,096 bytes, above 20
            // × 1024 × 1024 = 20,971,520.
            LateSteps.pick(app, add, 1, LateSteps.pdf("big.pdf", 21 * 1024 * 1024))
            // The refusal appears as a dialog text, not on the row.
            assertTrue(app.idleUntil(10) { LateSteps.dialogTexts().contains("cannot be exceed 20MB") })
            // This is a single read with no wait, and no row may show the refused file's name.
            assertTrue(LateSteps.rows(add).none { it.contains("big.pdf") })
        }
    }

    @Test
    fun ceremonyListShowsTheScheduledCeremony() {
        AppRun().use { app ->
            val list = LateSteps.open(app, graduation(app), "Graduation Ceremony")
            assertTrue(list is GRADCERListActivity)
            val rows = LateSteps.rows(app, list, 1)
            // Every part of the ceremony (name, status, date, time, place) must be in the one
            // listed row.
            assertTrue(rows.toString(), listOf("Graduation Ceremony February 2027", "Scheduled", "20 February 2027", "08:00 - 12:00", "Main Hall").all { rows[0].contains(it) })
        }
    }

    @Test
    fun ceremonyDetailShowsTheDateRoomAndParticipants() {
        AppRun().use { app ->
            val detail = LateSteps.open(app, LateSteps.open(app, graduation(app), "Graduation Ceremony"), "Graduation Ceremony February 2027")
            assertTrue(detail is GRADCERDetailActivity)
            assertTrue(LateSteps.shows(app, detail, "Rina Maharani"))
            val texts = LateSteps.texts(detail)
            // The detail adds the academic term, the weekday-prefixed date and the student number
            // shown next to the participant's name.
            assertTrue(texts, listOf("Scheduled", "Odd 2026/2027", "Main Hall", "Saturday, 20 February 2027", "08:00 - 12:00", "2001000001").all { texts.contains(it) })
        }
    }
}

/*
 * Checks the student milestone screen that studentMilestone opens at index 3: its toolbar title,
 * its four step rows in the order the server sends them, and whether tapping a step starts a new
 * screen. Each test runs inside AppRun().use, so the run is closed even when an assertion throws.
 * Step rows are addressed by position, so the row indices here depend on that server order.
 */
package cyrivan.itdivision.dissertation.milestone

import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.click
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.row
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.rows
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.studentMilestone
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.text
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.toolbarTitle
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 47: a milestone opened from the student home shows its sub-steps from the server. */
@RunWith(RobolectricTestRunner::class)
class MilestoneTest {
    @Test
    fun studentOpensAMilestoneAndSeesItsSteps() {
        AppRun().use { app ->
            val milestone = app.studentMilestone("student2@campus.example", 3)
            // The class name is the failure message, so a wrong screen is reported by name.
            assertTrue(milestone.javaClass.name, milestone is MilestoneActivity)
            assertEquals("Proposal Exam", milestone.toolbarTitle())
            assertEquals(4, app.rows(milestone, R.id.recyclerView_studentMilestone))
            // Rows 0 to 3 are read only after the count check, so an extra or missing row fails
            // the count before any name is compared.
            val names = (0 until 4).map { app.row(milestone, R.id.recyclerView_studentMilestone, it).text(R.id.textView_title_circle_status_with_date) }
            assertEquals(listOf("Requirement", "Quality Control", "Exam Result", "Publication 1"), names)
        }
    }

    /** A step the server reports as disabled (student2 has no proposal exam yet) opens nothing. */
    @Test
    fun aDisabledStepOpensNothing() {
        AppRun().use { app ->
            val milestone = app.studentMilestone("student2@campus.example", 3)
            click(app.row(milestone, R.id.recyclerView_studentMilestone, 2))
            // The condition is never true, so the call only waits out its bound of 1. This gives
            // any screen that the click on row 2 might start time to start before the check below.
            app.idleUntil(1) { false }
            assertNull(shadowOf(milestone).nextStartedActivity)
            // The enabled quality control step does open its list.
            click(app.row(milestone, R.id.recyclerView_studentMilestone, 1))
            // Row 1 is the quality control step, and it starts a screen, which contrasts with row
            // 2 above.
            assertEquals("SPQCListActivity", app.next(milestone).javaClass.simpleName)
        }
    }
}

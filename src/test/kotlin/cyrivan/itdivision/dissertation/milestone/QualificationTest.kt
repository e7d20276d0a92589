/*
 * Opens milestone 4 for a student with two qualification attempts and checks the result list, the
 * header message and the decree download. The list puts the latest term first, so row 0 is the
 * passed attempt and row 1 the earlier, failed one. Storage is granted before anything else
 * because the test ends by downloading and opening the decree file.
 */
package cyrivan.itdivision.dissertation.milestone

import android.view.View
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitDownload
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.grantStorage
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.row
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.rows
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.studentMilestone
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 52: qualification exam results and the decree (SK) letter. */
@RunWith(RobolectricTestRunner::class)
class QualificationTest {
    @Test
    fun studentSeesTheQualificationResultsAndDownloadsTheDecree() {
        AppRun().use { app ->
            grantStorage()
            val qualification = app.studentMilestone("student1@campus.example", 4)
            // Two rows, one per attempt; the header above them reflects the passed latest attempt.
            assertEquals(2, app.rows(qualification, R.id.recyclerView_qualification))
            assertEquals("Congratulations, you passed the qualification.", qualification.text(R.id.textView_header))
            val latest = app.row(qualification, R.id.recyclerView_qualification, 0)
            assertEquals("Even 2021/2022", latest.text(R.id.textView_academic_terms))
            assertEquals("Passed", latest.text(R.id.textView_status_indicator))
            // The earlier attempt is Failed overall while its verbal part Passed and its written
            // part Failed. This shows the overall indicator can read Failed with one part passed.
            val first = app.row(qualification, R.id.recyclerView_qualification, 1)
            assertEquals("Odd 2021/2022", first.text(R.id.textView_academic_terms))
            assertEquals("Failed", first.text(R.id.textView_status_indicator))
            assertEquals("Passed", first.text(R.id.textView_verbal_status))
            assertEquals("Failed", first.text(R.id.textView_written_status))
            // The download button sits on the screen, not in a row, so it is not tied to either
            // attempt.
            qualification.findViewById<View>(R.id.button_download).performClick()
            // The click must start a download whose file is the decree's name.
            assertEquals("Qualification_Decree_Rina.pdf", app.awaitDownload("FS0001").file)
            // openDownloaded is handed the same button click as a block, after the decree has
            // already been downloaded once above.
            app.openDownloaded(qualification, "Qualification_Decree_Rina.pdf", "Northbridge Dissertation") { qualification.findViewById<View>(R.id.button_download).performClick() }
        }
    }
}

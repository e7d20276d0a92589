/*
 * Checks the first-defense requirement (SOLMEDEX) screens. Student 1 has one completed request,
 * and its detail lists three files, one of which is downloaded. Student 7's only request was
 * rejected, so the list offers a new request. The add screen either sends once every file-asking
 * row has a file, or refuses with a dialog when none are attached. The requirementList helper
 * asserts the list type at each visit, and a test that sends reopens the list from the same
 * milestone Activity to see the outcome.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.REQ
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.STT_ROW
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.column
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.row
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.rows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.shows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.subStep
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.tap
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXAddActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** STT requirement (SOLMEDEX): student 1's one request (5 Nov 2024) is complete; student 7's one request was rejected. */
@RunWith(RobolectricTestRunner::class)
class StageSttRequirementTest {

    /**
     * Every visit to the requirement sub-step goes through here, so a wrong screen class fails
     * right away, with the class name as the message.
     */
    private fun requirementList(app: AppRun, milestone: Activity): Activity {
        val list = subStep(app, milestone, REQ)
        assertTrue(list.javaClass.name, list is SOLMEDEXListActivity)
        return list
    }

    @Test
    fun studentListsDefenseRequirementsWithTheirStatus() {
        AppRun().use { app ->
            val list = requirementList(app, ShpSttSteps.studentMilestone(app, STT_ROW))
            val rows = rows(app, list, R.id.recyclerView)
            assertEquals(listOf("Completed"), column(rows, R.id.textView_status_item_consultation))
            assertEquals(listOf("Dissertation Defense I Requirement"), column(rows, R.id.textView_title_item_consultation))
            assertEquals(listOf("05 November 2024"), column(rows, R.id.textView_submitted_item_consultation))
            // The toolbar title is plural while the row title is singular; both strings are
            // checked exactly.
            assertEquals("Dissertation Defense I Requirements", list.findViewById<Toolbar>(R.id.toolbar).title)
            // With the latest request complete, the completed banner shows and the add button does
            // not.
            assertTrue(list.findViewById<View>(R.id.layout_completed).isShown)
            assertFalse(list.findViewById<View>(R.id.button_add_request).isShown)
        }
    }

    @Test
    fun studentReadsTheRequestAndDownloadsOneOfItsFiles() {
        AppRun().use { app ->
            val list = requirementList(app, ShpSttSteps.studentMilestone(app, STT_ROW))
            tap(rows(app, list, R.id.recyclerView), 0)
            val detail = app.next(list)
            assertTrue(detail.javaClass.name, detail is SOLMEDEXDetailActivity)
            shows(app, detail, R.id.textView_status, "Completed")
            shows(app, detail, R.id.textView_respond_date, "08 November 2024")
            // Three file rows are expected, in the title order checked below.
            val files = rows(app, detail, R.id.recyclerView, 3)
            assertEquals(listOf("Dissertation Draft", "Plagiarism Check Report", "Promotor Team Approval"), column(files, R.id.textView_title))
            assertEquals("Dissertation_Draft_Rina.pdf", row(files, 0).findViewById<TextView>(R.id.textView_file_name).text.toString())
            assertFalse("a completed request is not sent again", detail.findViewById<View>(R.id.button_send_again).isShown)
            ShpSttSteps.allowStorage()
            // The click goes to the file-name area of the first row, not to the row itself.
            row(files, 0).findViewById<View>(R.id.constraintLayout_file_name).performClick()
            app.idleUntil { ShpSttSteps.downloads().isNotEmpty() }
            assertTrue(ShpSttSteps.downloads().toString(), ShpSttSteps.downloads().last().endsWith("/file/FS0017"))
            app.openDownloaded(detail, "Dissertation_Draft_Rina.pdf") { row(files, 0).findViewById<View>(R.id.constraintLayout_file_name).performClick() }
        }
    }

    @Test
    fun studentSendsARequestWithEveryRequiredFileUploaded() {
        AppRun().use { app ->
            // Student 7's latest request was rejected, so the list offers "Add Request".
            val milestone = ShpSttSteps.studentMilestone(app, STT_ROW, 7)
            val rejected = requirementList(app, milestone)
            rows(app, rejected, R.id.recyclerView)
            rejected.findViewById<View>(R.id.button_add_request).performClick()
            val add = app.next(rejected)
            assertTrue(add.javaClass.name, add is SOLMEDEXAddActivity)
            // attachAllAndSend gets the row count 3 and returns one file name per row it filled;
            // only 2 of the 3 rows ask for a file.
            val sent = ShpSttSteps.attachAllAndSend(app, add, 3)
            assertEquals("rows asking for a file", 2, sent.size)
            assertTrue("add screen closes once sent", app.idleUntil { add.isFinishing })

            val list = requirementList(app, milestone)
            // The new request heads the list as Waiting, ahead of the rejected one now listed as
            // Uncompleted.
            val rows = rows(app, list, R.id.recyclerView, 2)
            assertEquals(listOf("Waiting", "Uncompleted"), column(rows, R.id.textView_status_item_consultation))
            // The newest request (Waiting) decides: neither "complete" nor "add" shows.
            assertFalse(list.findViewById<View>(R.id.layout_completed).isShown)
            assertFalse(list.findViewById<View>(R.id.button_add_request).isShown)
            tap(rows, 0)
            val detail = app.next(list)
            shows(app, detail, R.id.textView_status, "Waiting")
            val files = rows(app, detail, R.id.recyclerView, 3)
            // The first two file rows must show exactly the names sent, in order, which ties the
            // upload to the detail.
            assertEquals(sent, (0..1).map { row(files, it).findViewById<TextView>(R.id.textView_file_name).text.toString() })
        }
    }

    @Test
    fun sendingWithoutEveryRequiredFileIsRefused() {
        AppRun().use { app ->
            val milestone = ShpSttSteps.studentMilestone(app, STT_ROW, 7)
            val list = requirementList(app, milestone)
            // Row 0 is the only request, the rejected one.
            tap(rows(app, list, R.id.recyclerView), 0)
            val rejected = app.next(list)
            shows(app, rejected, R.id.textView_rejected_reason, "The plagiarism report shows 22% similarity; the limit is 15%.")
            rejected.findViewById<View>(R.id.button_send_again).performClick()
            val add = app.next(rejected)
            assertTrue(add.javaClass.name, add is SOLMEDEXAddActivity)
            rows(app, add, R.id.recyclerView, 3)
            // Sending happens without attaching any file.
            ShpSttSteps.send(app, add)
            val refusal = "Please complete all required file to upload"
            // The wait's result is ignored; the assertEquals after it reports the actual message
            // if the dialog never matched.
            app.idleUntil { ShpSttSteps.dialogMessage() == refusal }
            assertEquals(refusal, ShpSttSteps.dialogMessage())
            assertFalse(add.isFinishing)
            // The list still holds one request, so the refused send added nothing; the !! throws
            // if the list has no adapter.
            assertEquals(1, rows(app, requirementList(app, milestone), R.id.recyclerView).adapter!!.itemCount)
        }
    }
}

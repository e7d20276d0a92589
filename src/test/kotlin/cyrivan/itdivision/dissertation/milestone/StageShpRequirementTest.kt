/*
 * Covers student 1's SHP requirement step. requirementList opens sub-step REQ of the SHP
 * milestone, and addScreen goes from there through the older, rejected request to its "Send Again"
 * screen. The tests check the list, download a file from the rejected request, resend with every
 * file attached, and try sending with none attached. The resend test and the refusal test reopen
 * the list from the same milestone activity afterwards. The newly stored request, or its absence,
 * then shows in a fresh list.
 */
package cyrivan.itdivision.dissertation.milestone

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.REQ
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.SHP_ROW
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.column
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.row
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.rows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.shows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.subStep
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.tap
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXAddActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SHP requirement (OBRETIX): student 1 has a rejected request (1 Aug 2023) and a completed one (10 Aug 2023). */
@RunWith(RobolectricTestRunner::class)
class StageShpRequirementTest {

    /**
     * Called again on the same milestone after a send; subStep taps REQ anew, so the list is
     * reloaded.
     */
    private fun requirementList(app: AppRun, milestone: Activity): Activity {
        val list = subStep(app, milestone, REQ)
        assertTrue(list.javaClass.name, list is OBRETIXListActivity)
        return list
    }

    /** List -> the rejected request -> "Send Again". */
    private fun addScreen(app: AppRun, milestone: Activity): Activity {
        val list = requirementList(app, milestone)
        // Row 1 is the older, uncompleted request, whose detail holds the "Send Again" button.
        tap(rows(app, list, R.id.recyclerView, 2), 1)
        val detail = app.next(list)
        shows(app, detail, R.id.textView_status, "Uncompleted")
        detail.findViewById<View>(R.id.button_send_again).performClick()
        val add = app.next(detail)
        assertTrue(add.javaClass.name, add is OBRETIXAddActivity)
        return add
    }

    @Test
    fun studentListsResultExamRequirementsWithTheirStatus() {
        AppRun().use { app ->
            val list = requirementList(app, ShpSttSteps.studentMilestone(app, SHP_ROW))
            val rows = rows(app, list, R.id.recyclerView, 2)
            // Newest first: the completed 10 August request comes before the 1 August one.
            assertEquals(listOf("Completed", "Uncompleted"), column(rows, R.id.textView_status_item_consultation))
            assertEquals(listOf("10 August 2023", "01 August 2023"), column(rows, R.id.textView_submitted_item_consultation))
            assertEquals("Research Result Exam Requirements", list.findViewById<Toolbar>(R.id.toolbar).title)
            // The latest request is complete: no new one can be added.
            assertTrue(list.findViewById<View>(R.id.layout_completed).isShown)
            assertFalse(list.findViewById<View>(R.id.button_add_request).isShown)
        }
    }

    @Test
    fun studentReadsTheRejectedRequestAndDownloadsOneOfItsFiles() {
        AppRun().use { app ->
            val list = requirementList(app, ShpSttSteps.studentMilestone(app, SHP_ROW))
            // Opens the rejected request, row 1.
            tap(rows(app, list, R.id.recyclerView, 2), 1)
            val detail = app.next(list)
            assertTrue(detail.javaClass.name, detail is OBRETIXDetailActivity)
            shows(app, detail, R.id.textView_status, "Uncompleted")
            shows(app, detail, R.id.textView_rejected_reason, "The plagiarism report is older than 3 months.")
            shows(app, detail, R.id.textView_respond_date, "04 August 2023")
            // The request holds three files, checked in their listed order.
            val files = rows(app, detail, R.id.recyclerView, 3)
            assertEquals(listOf("Research Result Document", "Plagiarism Check Report", "Publication Acceptance Letter"),
                column(files, R.id.textView_title))
            // Row 1 is the plagiarism report.
            assertEquals("Plagiarism_Check_Report_Rina_1.pdf", row(files, 1).findViewById<android.widget.TextView>(R.id.textView_file_name).text.toString())
            ShpSttSteps.allowStorage()
            // The click goes to the file-name container in the row, not to the text view.
            row(files, 1).findViewById<View>(R.id.constraintLayout_file_name).performClick()
            app.idleUntil { ShpSttSteps.downloads().isNotEmpty() }
            // The id at the end of the queued address ties the download to this file.
            assertTrue(ShpSttSteps.downloads().toString(), ShpSttSteps.downloads().last().endsWith("/file/FS0012"))
            app.openDownloaded(detail, "Plagiarism_Check_Report_Rina_1.pdf") { row(files, 1).findViewById<View>(R.id.constraintLayout_file_name).performClick() }
        }
    }

    @Test
    fun studentSendsTheRequirementAgainWithEveryFileUploaded() {
        AppRun().use { app ->
            val milestone = ShpSttSteps.studentMilestone(app, SHP_ROW)
            val add = addScreen(app, milestone)
            // For each of the three rows with a visible upload button, a PDF is written to
            // filesDir as upload_<pos>_<screen class>.pdf and returned through the picker result.
            // The helper waits until the row shows that name, then sends and confirms. The file
            // names are returned in row order.
            val sent = ShpSttSteps.attachAllAndSend(app, add, 3)
            // All three rows asked for a file, so three names came back.
            assertEquals(3, sent.size)
            // idleUntil's result is the assertion: it must see the add screen finishing.
            assertTrue("add screen closes once sent", app.idleUntil { add.isFinishing })

            // Back on the milestone, the list shows the new request waiting for verification.
            val list = requirementList(app, milestone)
            // Waits for three rows: the new request plus the two older ones.
            val rows = rows(app, list, R.id.recyclerView, 3)
            assertEquals(listOf("Waiting", "Completed", "Uncompleted"), column(rows, R.id.textView_status_item_consultation))
            // A request that is still waiting also keeps the add button hidden.
            assertFalse(list.findViewById<View>(R.id.button_add_request).isShown)
            // Row 0 is the new request.
            tap(rows, 0)
            val detail = app.next(list)
            shows(app, detail, R.id.textView_status, "Waiting")
            // The stored file names must equal the uploaded ones, row by row.
            assertEquals(sent, column(rows(app, detail, R.id.recyclerView, 3), R.id.textView_file_name))
        }
    }

    @Test
    fun sendingWithoutEveryRequiredFileIsRefused() {
        AppRun().use { app ->
            val milestone = ShpSttSteps.studentMilestone(app, SHP_ROW)
            val add = addScreen(app, milestone)
            // Only waits for the three rows to load; nothing is attached before sending.
            rows(app, add, R.id.recyclerView, 3)
            // send taps the send button and confirms the dialog that follows.
            ShpSttSteps.send(app, add)
            val refusal = "Please complete all required file to upload"
            // The refusal appears as the latest dialog; dialogMessage reads its
            // android.R.id.message text, or null if there is none.
            app.idleUntil { ShpSttSteps.dialogMessage() == refusal }
            assertEquals(refusal, ShpSttSteps.dialogMessage())
            // The sending progress dialog from BaseActivity must have closed after the refusal.
            assertFalse("the sending progress is gone", (add as BaseActivity).dialog.isShowing)
            // The add screen stays open so the student can still attach the files.
            assertFalse(add.isFinishing)
            // A reloaded list still has exactly two requests, so the refused send stored nothing.
            assertEquals(2, rows(app, requirementList(app, milestone), R.id.recyclerView, 2).adapter!!.itemCount)
        }
    }
}

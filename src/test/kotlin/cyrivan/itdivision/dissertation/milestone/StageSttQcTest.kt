/*
 * Checks the first-defense quality-control (STTQC) screens for student 1 through the ShpSttSteps
 * helpers. The milestone's QC sub-step lists one review. Tapping it opens a detail with the
 * status, the student line, the response date and a list of two reviewers. Tapping a reviewer
 * swaps that list for the reviewer's name, note and attachment. The test then allows storage,
 * clicks the file name, and expects the newest download URL and the opened file to match. Each
 * test starts its own AppRun and closes it with use.
 */
package cyrivan.itdivision.dissertation.milestone

import android.view.View
import android.widget.TextView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.QC
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.STT_ROW
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.column
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.rows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.shows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.subStep
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.tap
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** STT quality control (STTQC): student 1's review of November 2024 passed; reviewer II attached a file. */
@RunWith(RobolectricTestRunner::class)
class StageSttQcTest {

    @Test
    fun studentListsTheQualityControlReviews() {
        AppRun().use { app ->
            val list = subStep(app, ShpSttSteps.studentMilestone(app, STT_ROW), QC)
            assertTrue(list.javaClass.name, list is STTQCListActivity)
            // column maps each row to the text of the given view, so comparing whole lists pins
            // both content and order.
            val rows = rows(app, list, R.id.recyclerView)
            assertEquals(listOf("Quality Control Dissertation Defense I"), column(rows, R.id.textView_title))
            assertEquals(listOf("Passed"), column(rows, R.id.textView_status))
            assertEquals(listOf("Dr. Dewi Kusuma"), column(rows, R.id.textView_lecturer_name))
        }
    }

    @Test
    fun studentReadsAReviewersFeedbackAndDownloadsTheAttachment() {
        AppRun().use { app ->
            val list = subStep(app, ShpSttSteps.studentMilestone(app, STT_ROW), QC)
            tap(rows(app, list, R.id.recyclerView), 0)
            val detail = app.next(list)
            assertTrue(detail.javaClass.name, detail is STTQCDetailActivity)
            shows(app, detail, R.id.textView_status, "Passed")
            // The student line joins name and number with " - " and puts the department on a
            // second line.
            shows(app, detail, R.id.textView_student_detail, "Rina Maharani - 2001000001\nDCS")
            shows(app, detail, R.id.textView_response_date, "20 November 2024")
            val reviewers = rows(app, detail, R.id.recyclerView, 2)
            assertEquals(listOf("Reviewer I", "Reviewer II"), column(reviewers, R.id.textView_lecturer_role))

            // Index 1 is the second reviewer, the one with an attachment.
            tap(reviewers, 1)
            shows(app, detail, R.id.textView_reviewer_name, "Prof. Eko Prasetyo")
            shows(app, detail, R.id.textView_note, "Approved.")
            // Once a reviewer is chosen, the lecturer list is no longer shown.
            assertFalse(detail.findViewById<View>(R.id.layout_list_lecturer).isShown)
            val file = detail.findViewById<TextView>(R.id.textView_file_name)
            // The file view must hold a real name: neither empty nor the "No Attachment"
            // placeholder.
            assertTrue(file.text.toString(), file.text.isNotEmpty() && file.text.toString() != "No Attachment")
            ShpSttSteps.allowStorage()
            file.performClick()
            app.idleUntil { ShpSttSteps.downloads().isNotEmpty() }
            // last takes the most recent download, so earlier recorded URLs cannot satisfy the
            // check.
            assertTrue(ShpSttSteps.downloads().toString(), ShpSttSteps.downloads().last().endsWith("/file/FS0029"))
            app.openDownloaded(detail, file.text.toString()) { file.performClick() }
        }
    }
}

/*
 * Covers student 1's SHP quality-control step through ShpSttSteps. studentMilestone signs in and
 * opens home row SHP_ROW, and subStep then taps sub-step QC and returns the screen it opens. The
 * list and reviewer rows are read column by column, and tapping a reviewer fills a notes panel on
 * the same detail screen. The download check grants storage, clicks the file name, and polls the
 * DownloadManager shadow until a request is queued. Only after that does it hand over to
 * openDownloaded.
 */
package cyrivan.itdivision.dissertation.milestone

import android.view.View
import android.widget.TextView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.QC
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.SHP_ROW
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.column
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.rows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.shows
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.subStep
import cyrivan.itdivision.dissertation.milestone.ShpSttSteps.tap
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCDetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SHP quality control (SHPQC): student 1's first review was rejected (Aug 2023), the second passed (Sep 2023). */
@RunWith(RobolectricTestRunner::class)
class StageShpQcTest {

    @Test
    fun studentListsTheQualityControlReviews() {
        // SHP_ROW is home row 6; QC is sub-step row 1 of the SHP milestone.
        AppRun().use { app ->
            val list = subStep(app, ShpSttSteps.studentMilestone(app, SHP_ROW), QC)
            // The class name is the failure message, so a wrong screen names itself.
            assertTrue(list.javaClass.name, list is SHPQCListActivity)
            // rows waits until the loading skeleton adapter is gone and at least two real rows
            // exist. It then lays the list out at 1080px, so that column can find a view holder
            // for every row.
            val rows = rows(app, list, R.id.recyclerView, 2)
            // Newest first: the passed September review comes before the August one that needs
            // revision.
            assertEquals(listOf("Passed", "Need Revised"), column(rows, R.id.textView_status))
            assertEquals(listOf("Dr. Citra Wijaya - D1003", "Dr. Citra Wijaya - D1003"), column(rows, R.id.textView_lecturer_name))
        }
    }

    @Test
    fun studentReadsAReviewersFeedbackAndDownloadsTheAttachment() {
        AppRun().use { app ->
            val list = subStep(app, ShpSttSteps.studentMilestone(app, SHP_ROW), QC)
            // Row 1 is the older review that needs revision; tap clicks the first view in the row
            // that has a click listener.
            tap(rows(app, list, R.id.recyclerView, 2), 1)
            val detail = app.next(list)
            assertTrue(detail.javaClass.name, detail is SHPQCDetailActivity)
            // shows polls until the text matches and the view is visible, then asserts both.
            shows(app, detail, R.id.textView_status, "Need Revised")
            shows(app, detail, R.id.textView_title, "Quality Control Result Exam")
            // Nothing fills the student or the response date on this screen: neither shows.
            assertFalse(detail.findViewById<View>(R.id.textView_student_detail).isShown || detail.findViewById<View>(R.id.textView_response_date).isShown)
            // The detail first lists both reviewers of that review.
            val reviewers = rows(app, detail, R.id.recyclerView, 2)
            assertEquals(listOf("Dr. Citra Wijaya - D1003", "Prof. Eko Prasetyo - D1005"), column(reviewers, R.id.textView_lecturer_name))

            // Selecting a reviewer swaps the lecturer list for that reviewer's notes; Dr. Citra
            // Wijaya's rejection note is expected with the "Rejected Reason" label.
            tap(reviewers, 0)
            shows(app, detail, R.id.textView_note, "Revise chapter 4: the evaluation lacks baselines.")
            shows(app, detail, R.id.textView_place_holder_notes, "Rejected Reason")
            assertFalse(detail.findViewById<View>(R.id.layout_list_lecturer).isShown)
            val file = detail.findViewById<TextView>(R.id.textView_file_name)
            // Needs a real attachment name, neither empty nor the "No Attachment" placeholder.
            assertTrue(file.text.toString(), file.text.isNotEmpty() && file.text.toString() != "No Attachment")
            // Storage permission is granted before the click, because the download path asks for
            // it.
            ShpSttSteps.allowStorage()
            file.performClick()
            app.idleUntil { ShpSttSteps.downloads().isNotEmpty() }
            // last() is the newest queued request; the id at the end of its address ties the
            // download to this review's file.
            assertTrue(ShpSttSteps.downloads().toString(), ShpSttSteps.downloads().last().endsWith("/file/FS0028"))
            app.openDownloaded(detail, file.text.toString()) { file.performClick() }
        }
    }
}

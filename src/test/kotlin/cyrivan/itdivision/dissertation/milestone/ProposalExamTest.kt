/*
 * Covers the three steps of the proposal exam milestone at index 3: requirement requests at step
 * 0, quality control reviews at step 1 and exam results at step 2. Each step is a list screen that
 * opens a detail screen. proposalStep chains studentMilestone and open to land on a step's list.
 * The rows of every list, detail and add screen here come from the view id kept in list, while the
 * milestone's own steps are in steps. The test that sends a request signs in and uses
 * milestoneStep, so it can reopen the list afterwards. The last test takes the lecturer's path,
 * where the same milestone hosts a results fragment.
 */
package cyrivan.itdivision.dissertation.milestone

import android.content.Intent
import android.view.View
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitDialog
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitDownload
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitMessage
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitText
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.click
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.confirm
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.grantStorage
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.milestoneStep
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.open
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.pickDocument
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.row
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.rows
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.studentMilestone
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.text
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.toolbarTitle
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCDetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCListActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOAddActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATODetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOListActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESDetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESFragmentForLecturer
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESListActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESNotesAndAttachmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 53-61: the proposal exam's requirement (SELLATO), quality control (SPQC) and exam (SPRES). */
@RunWith(RobolectricTestRunner::class)
class ProposalExamTest {
    /**
     * The milestone's step list; its row index picks one of the three proposal exam steps.
     */
    private val steps = R.id.recyclerView_studentMilestone
    /**
     * A single view id shared by the list, detail and add screens, so one field serves all of
     * them.
     */
    private val list = R.id.recyclerView

    /**
     * Opens milestone 3 for the given student and clicks the step row, returning the screen that
     * starts. Every student-side test except the one that sends a request begins here.
     */
    private fun AppRun.proposalStep(email: String, step: Int) = open(studentMilestone(email, 3), steps, step)

    @Test
    fun studentListsTheRequirementRequests() {
        AppRun().use { app ->
            val requests = app.proposalStep("student1@campus.example", 0)
            assertTrue(requests.javaClass.name, requests is SELLATOListActivity)
            assertEquals("Proposal Exam Requirements", requests.toolbarTitle())
            // The student's only request is completed, so the completed banner shows and the add
            // button is hidden.
            assertEquals(1, app.rows(requests, list))
            val row = app.row(requests, list, 0)
            assertEquals("Proposal Exam Requirement", row.text(R.id.textView_title_item_consultation))
            assertEquals("20 September 2021", row.text(R.id.textView_submitted_item_consultation))
            assertEquals("Completed", row.text(R.id.textView_status_item_consultation))
            assertEquals(View.VISIBLE, requests.findViewById<View>(R.id.layout_completed).visibility)
            assertEquals(View.GONE, requests.findViewById<View>(R.id.button_add_request).visibility)
        }
    }

    @Test
    fun studentReadsARequirementRequestAndDownloadsAFile() {
        AppRun().use { app ->
            grantStorage()
            // Row 0 of the list opens that request's detail, which lists four file rows; row 0
            // there is the proposal document.
            val detail = app.open(app.proposalStep("student2@campus.example", 0), list, 0)
            assertTrue(detail.javaClass.name, detail is SELLATODetailActivity)
            app.awaitText(detail, R.id.textView_status, "Completed")
            assertEquals("Proposal Exam Requirement", detail.text(R.id.textView_title))
            assertEquals(4, app.rows(detail, list))
            val proposal = app.row(detail, list, 0)
            assertEquals("Proposal Document", proposal.text(R.id.textView_title))
            assertEquals("Proposal_Document_Andi.pdf", proposal.text(R.id.textView_file_name))
            // The click target on this screen is the layout around the file name, not the text
            // view used on the other screens.
            proposal.findViewById<View>(R.id.constraintLayout_file_name).performClick()
            assertEquals("Proposal_Document_Andi.pdf", app.awaitDownload("FS0024").file)
            app.openDownloaded(detail, "Proposal_Document_Andi.pdf") { proposal.findViewById<View>(R.id.constraintLayout_file_name).performClick() }
        }
    }

    /** The list offers "Add Request" while the latest request is neither waiting nor completed (student6's was rejected). */
    @Test
    fun studentSendsARequirementRequestWithItsFiles() {
        AppRun().use { app ->
            grantStorage()
            // Signs in instead of using proposalStep, so the list can be reached through the home
            // screen both before and after sending.
            val home = app.signIn("student6@campus.example", "student123", 1)
            // milestoneStep(home, 3, 0) is the requirement list, the same screen proposalStep
            // gives for step 0.
            val rejected = app.milestoneStep(home, 3, 0)
            rejected.findViewById<View>(R.id.button_add_request).performClick()
            val add = app.next(rejected)
            assertTrue(add.javaClass.name, add is SELLATOAddActivity)
            // The add screen offers four file rows, and the last one is the attendance item.
            assertEquals(4, app.rows(add, list))
            assertEquals("Attendance of three colloquia", app.row(add, list, 3).text(R.id.textView_title))
            // Only rows 0 to 2 get a file. The send still succeeds with row 3 empty, so that row
            // is not among the required files checked in everyRequiredFileMustBeAttached.
            for ((i, name) in listOf("Proposal_v2.pdf", "Plagiarism_v2.pdf", "Approval_v2.pdf").withIndex()) {
                app.row(add, list, i).findViewById<View>(R.id.button_upload_file).performClick()
                app.awaitDialog().findViewById<View>(R.id.textView_choose_document).performClick()
                app.pickDocument(add, name)
                // The picked name appears in the row only after the pick settles, so the loop
                // waits for it before asserting and before opening the next row's dialog.
                app.idleUntil { app.row(add, list, i).text(R.id.textView_file_name) == name }
                assertEquals(name, app.row(add, list, i).text(R.id.textView_file_name))
            }
            add.findViewById<View>(R.id.button_send_requirements).performClick()
            app.confirm()
            // The wait here is bounded at 15, for a send that carries three files.
            assertTrue(app.idleUntil(15) { add.isFinishing })

            val requests = app.milestoneStep(home, 3, 0)
            // Waiting for a count of 2 lets the list reload from the server before any row is
            // read. The new request is row 0 (Waiting) and the rejected one row 1 (Uncompleted).
            app.idleUntil { app.rows(requests, list) == 2 }
            assertEquals(2, app.rows(requests, list))
            assertEquals("Waiting", app.row(requests, list, 0).text(R.id.textView_status_item_consultation))
            assertEquals("Uncompleted", app.row(requests, list, 1).text(R.id.textView_status_item_consultation))
            val detail = app.open(requests, list, 0)
            app.awaitText(detail, R.id.textView_status, "Waiting")
            // Row 1 of the detail holds the file uploaded at index 1 of the loop above.
            val report = app.row(detail, list, 1)
            assertEquals("Plagiarism_v2.pdf", report.text(R.id.textView_file_name))
            report.findViewById<View>(R.id.constraintLayout_file_name).performClick()
            // The bytes must be the header prefix plus this test's file name, so they come from
            // this upload.
            assertEquals("%PDF-1.4 Plagiarism_v2.pdf", String(app.awaitDownload().bytes))
        }
    }

    /** "Send Again" on the rejected request opens the add screen; a required file missing is refused with a message. */
    @Test
    fun everyRequiredFileMustBeAttached() {
        AppRun().use { app ->
            grantStorage()
            // The rejected request's detail shows its reason, and its send-again button opens the
            // same add screen that the list's add button does.
            val rejected = app.open(app.proposalStep("student6@campus.example", 0), list, 0)
            app.awaitText(rejected, R.id.textView_rejected_reason, "The promotor approval letter is not signed.")
            rejected.findViewById<View>(R.id.button_send_again).performClick()
            val add = app.next(rejected)
            assertTrue(add.javaClass.name, add is SELLATOAddActivity)
            // Only row 0 gets a file, so rows 1 and 2, which the sending test fills, stay empty.
            app.row(add, list, 0).findViewById<View>(R.id.button_upload_file).performClick()
            app.awaitDialog().findViewById<View>(R.id.textView_choose_document).performClick()
            app.pickDocument(add, "Proposal_v2.pdf")
            add.findViewById<View>(R.id.button_send_requirements).performClick()
            // The confirmation is answered before the refusal appears. The missing-file check
            // therefore runs after confirming, not on the send press as the outline title check
            // does.
            app.confirm()
            app.awaitMessage("Please complete all required file to upload")
            assertTrue(!add.isFinishing)
        }
    }

    @Test
    fun studentListsTheQualityControlReviews() {
        AppRun().use { app ->
            val reviews = app.proposalStep("student1@campus.example", 1)
            assertTrue(reviews.javaClass.name, reviews is SPQCListActivity)
            assertEquals("Proposal Exam Quality Control", reviews.toolbarTitle())
            assertEquals(1, app.rows(reviews, list))
            val row = app.row(reviews, list, 0)
            assertEquals("Quality Control Proposal Exam", row.text(R.id.textView_title))
            assertEquals("Passed", row.text(R.id.textView_status))
            // Only containment is checked, so the row may hold more than the lecturer's name. The
            // row text is also the failure message.
            assertTrue(row.text(R.id.textView_lecturer_name), row.text(R.id.textView_lecturer_name).contains("Dr. Citra Wijaya"))
        }
    }

    @Test
    fun studentReadsEachReviewersFeedbackAndDownloadsTheAttachment() {
        AppRun().use { app ->
            grantStorage()
            val detail = app.open(app.proposalStep("student1@campus.example", 1), list, 0)
            assertTrue(detail.javaClass.name, detail is SPQCDetailActivity)
            app.awaitText(detail, R.id.textView_status, "Passed")
            // The header and the reviewer list show; the student, which nothing fills here, does not.
            assertTrue(detail.findViewById<View>(R.id.textView_title).isShown && detail.findViewById<View>(R.id.recyclerView).isShown)
            assertFalse(detail.findViewById<View>(R.id.textView_student_detail).isShown)
            // The detail lists two reviewers. Clicking one shows that reviewer's note and file in
            // the same activity.
            assertEquals(2, app.rows(detail, list))
            click(app.row(detail, list, 1))
            app.awaitText(detail, R.id.textView_note, "Minor formatting issues fixed.")
            // A reviewer without a file shows the fixed text No Attachment where a file name would
            // be.
            assertEquals("No Attachment", detail.text(R.id.textView_file_name))
            // Back is pressed on the same detail before the other reviewer's row is clicked, so
            // the reviewer list is showing again.
            detail.onBackPressed()
            click(app.row(detail, list, 0))
            app.awaitText(detail, R.id.textView_note, "Methodology is sound.")
            assertEquals("QC_Notes_SP_Rina_Citra.pdf", detail.text(R.id.textView_file_name))
            detail.findViewById<View>(R.id.textView_file_name).performClick()
            // Only the reviewer with a file is downloaded; the one showing No Attachment is not
            // clicked.
            assertEquals("QC_Notes_SP_Rina_Citra.pdf", app.awaitDownload("FS0027").file)
        }
    }

    @Test
    fun studentListsTheProposalExams() {
        AppRun().use { app ->
            val exams = app.proposalStep("student1@campus.example", 2)
            assertTrue(exams.javaClass.name, exams is SPRESListActivity)
            assertEquals("Proposal Exam", exams.toolbarTitle())
            assertEquals(1, app.rows(exams, list))
            val row = app.row(exams, list, 0)
            // This screen's row uses text_view ids, unlike the textView ids on the other two
            // lists.
            assertEquals("Proposal Exam", row.text(R.id.text_view_title))
            assertEquals("Auditorium A", row.text(R.id.text_view_location))
            assertEquals("Passed", row.text(R.id.text_view_status))
        }
    }

    @Test
    fun studentReadsTheExamResultAndOneExaminersNotes() {
        AppRun().use { app ->
            grantStorage()
            val detail = app.open(app.proposalStep("student1@campus.example", 2), list, 0)
            assertTrue(detail.javaClass.name, detail is SPRESDetailActivity)
            app.awaitText(detail, R.id.textView_status, "Passed")
            assertEquals("Auditorium A", detail.text(R.id.textView_room))
            assertEquals("Proposal accepted with minor revisions.", detail.text(R.id.textView_remarks))
            // Five lecturer roles are listed, and row 3 is the first examiner.
            assertEquals(5, app.rows(detail, R.id.recyclerView_lecturer_role))
            val examiner = app.row(detail, R.id.recyclerView_lecturer_role, 3)
            assertEquals("Examiner I", examiner.text(R.id.textView_lecturer_role))
            // Unlike the quality control reviewers, clicking an examiner starts a separate notes
            // screen, fetched with next.
            click(examiner)
            val notes = app.next(detail)
            assertTrue(notes.javaClass.name, notes is SPRESNotesAndAttachmentActivity)
            // The lecturer's name is shown joined to a code by a dash.
            assertEquals("Dr. Dewi Kusuma - D1004", notes.text(R.id.textView_lecturer_name))
            assertEquals("Strengthen the threats to validity.", notes.text(R.id.textView_notes))
            assertEquals("Peer_Review_SP_Rina_3004.pdf", notes.text(R.id.textView_file_name))
            notes.findViewById<View>(R.id.textView_file_name).performClick()
            assertEquals("Peer_Review_SP_Rina_3004.pdf", app.awaitDownload("FS0037").file)
            app.openDownloaded(notes, "Peer_Review_SP_Rina_3004.pdf") { notes.findViewById<View>(R.id.textView_file_name).performClick() }
        }
    }

    /**
     * Lecturer side: the promotor opens a student (as the promotor tab's row starts StudentDetailActivity),
     * the proposal exam milestone shows the results fragment, and the exam's report downloads.
     */
    @Test
    fun lecturerSeesTheStudentsProposalExamsInsideTheMilestone() {
        AppRun().use { app ->
            grantStorage()
            // After signing in as a lecturer, the student detail screen is started directly
            // through show, with an intent that carries the student id and two type extras.
            app.signIn("lecturer1@campus.example", "lecturer123", 2)
            val student = app.show(StudentDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StudentDetailActivity::class.java)
                .putExtra("Student Access ID", "AC-2001").putExtra("extra_from_type", 0).putExtra("extra_type", 1))
            // Row 3 of the student's milestone list is the proposal exam, matching index 3 on the
            // student side.
            val milestone = app.open(student, R.id.recyclerView_milestone, 3)
            assertTrue(milestone.javaClass.name, milestone is MilestoneActivity)
            // The fragment is attached after the activity starts, so the test waits for
            // currentFragment before checking it. The cast is written out again because assertTrue
            // does not narrow milestone's type.
            app.idleUntil { (milestone as MilestoneActivity).currentFragment != null }
            assertTrue((milestone as MilestoneActivity).currentFragment is SPRESFragmentForLecturer)
            // The header puts two values on one line and a third on the next, split by a newline.
            app.awaitText(milestone, R.id.textView_title_header, "Rina Maharani - 2001000001\nDCS")
            assertEquals("Proposal Exam", app.row(milestone, list, 0).text(R.id.text_view_title))
            val detail = app.open(milestone, list, 0)
            assertTrue(detail.javaClass.name, detail is SPRESDetailActivity)
            // Waiting on the grade shows the lecturer's detail has loaded before the report
            // button, this screen's only download, is used.
            app.awaitText(detail, R.id.textView_grade, "B")
            detail.findViewById<View>(R.id.button_download_report).performClick()
            assertEquals("Official_Report_SP_Rina.pdf", app.awaitDownload("FS0042").file)
            app.openDownloaded(detail, "Official_Report_SP_Rina.pdf") { detail.findViewById<View>(R.id.button_download_report).performClick() }
        }
    }
}

/*
 * Drives the draft and final outline steps of the student milestone at index 0: reading a sent
 * outline back, downloading its file, sending a new outline, and a refused send. The reading tests
 * reach a step through studentMilestone and open. The sending tests sign in and reach the step's
 * add screen with milestoneStep. They fill the title, pick lecturers and a document through the
 * shared steps, send and confirm, then reopen the same step to read back what the server now
 * holds. Row 0 of this milestone is the draft outline and row 1 the final outline, on both the
 * detail and the add side.
 */
package cyrivan.itdivision.dissertation.milestone

import android.view.View
import android.widget.EditText
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitDialog
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitDownload
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitLecturerSync
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitMessage
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.awaitText
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.confirm
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.deviceOnline
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.grantStorage
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.milestoneStep
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.open
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.pickDocument
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.pickLecturer
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.serverGet
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.studentMilestone
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.text
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 48-51: the draft and final outline, sent and read back. */
@RunWith(RobolectricTestRunner::class)
class OutlineTest {
    @Test
    fun studentReadsTheDraftOutlineAndDownloadsItsFile() {
        AppRun().use { app ->
            grantStorage()
            val outline = app.studentMilestone("student1@campus.example", 0)
            val draft = app.open(outline, R.id.recyclerView_studentMilestone, 0)
            assertTrue(draft.javaClass.name, draft is DraftOutlineDetailActivity)
            // Only the title is awaited; the date and file name below are read right after it
            // without waits of their own.
            app.awaitText(draft, R.id.textView_dissertation_title, "Adaptive Scheduling of Microservices on Edge Clusters")
            assertEquals("20 November 2019", draft.text(R.id.textView_submitted_date))
            assertEquals("Draft_Outline_Rina.pdf", draft.text(R.id.textView_file_name))
            // Clicking the file name is what starts the download that is awaited next.
            draft.findViewById<View>(R.id.textView_file_name).performClick()
            // The download started by the click must carry the same file name that the screen
            // shows.
            assertEquals("Draft_Outline_Rina.pdf", app.awaitDownload("FS0082").file)
            // openDownloaded is handed the file-name click as a block. The file was already
            // fetched above, so this step opens a copy that is already on the device.
            app.openDownloaded(draft, "Draft_Outline_Rina.pdf", "Cyrivan Dissertation") { draft.findViewById<View>(R.id.textView_file_name).performClick() }
        }
    }

    @Test
    fun studentReadsTheFinalOutlineWithTheRequestedPromotors() {
        AppRun().use { app ->
            val outline = app.studentMilestone("student2@campus.example", 0)
            val final = app.open(outline, R.id.recyclerView_studentMilestone, 1)
            assertTrue(final.javaClass.name, final is FinalOutlineDetailActivity)
            // The wait is on the promotor name; both co-promotor fields are then read directly.
            app.awaitText(final, R.id.textView_request_promotor, "Dr. Budi Santoso")
            assertEquals("Dr. Citra Wijaya", final.text(R.id.textView_request_co_promotor_1))
            assertEquals("Dr. Dewi Kusuma", final.text(R.id.textView_request_co_promotor_2))
            assertEquals("Final_Outline_Andi.pdf", final.text(R.id.textView_file_name))
            // Storage is granted only here, after the texts are checked and just before the file
            // is opened, so the reading steps above run without it.
            grantStorage()
            app.openDownloaded(final, "Final_Outline_Andi.pdf", "Cyrivan Dissertation") { final.findViewById<View>(R.id.textView_file_name).performClick() }
        }
    }

    /** The open "Draft Outline" step of student4 (no outline sent yet) opens the add screen. */
    @Test
    fun studentSendsTheDraftOutlineWithTheRequestedMentor() {
        AppRun().use { app ->
            grantStorage()
            // deviceOnline and awaitLecturerSync come before the add screen opens and before any
            // lecturer is picked; the title test below, which picks no lecturer, calls neither.
            deviceOnline()
            val home = app.signIn("student4@campus.example", "student123", 1)
            app.awaitLecturerSync()
            // milestoneStep(home, 0, 0) goes from the signed-in home to milestone 0, step 0. This
            // is the same draft outline step that the reading test opens at row 0.
            val add = app.milestoneStep(home, 0, 0)
            assertTrue(add.javaClass.name, add is AddDraftOutlineActivity)
            add.findViewById<EditText>(R.id.editText_dissertation_title).setText("Trust in Edge Inference for Smart Clinics")
            // The lecturer field is a text view that opens a picker on click. pickLecturer chooses
            // by the shown name, and the assertion after it checks that the choice was written
            // back into the field.
            add.findViewById<View>(R.id.textView_lecturer).performClick()
            app.pickLecturer(add, "Prof. Eko Prasetyo")
            assertEquals("Prof. Eko Prasetyo", add.text(R.id.textView_lecturer))
            add.findViewById<View>(R.id.button_upload_file).performClick()
            // The upload button opens a dialog; its choose-document entry leads to pickDocument,
            // which supplies the named file.
            app.awaitDialog().findViewById<View>(R.id.textView_choose_document).performClick()
            app.pickDocument(add, "Draft_Outline_Dimas.pdf")
            assertEquals("Draft_Outline_Dimas.pdf", add.text(R.id.textView_file_name))
            add.findViewById<View>(R.id.button_send).performClick()
            // confirm answers the send confirmation, and the add screen finishing is then taken as
            // the sign that the send went through.
            app.confirm()
            assertTrue(app.idleUntil { add.isFinishing })

            // Reopening step 0 after the send must now show the title just sent, read back from
            // the server.
            val draft = app.milestoneStep(home, 0, 0)
            app.awaitText(draft, R.id.textView_dissertation_title, "Trust in Edge Inference for Smart Clinics")
            assertEquals("Draft_Outline_Dimas.pdf", draft.text(R.id.textView_file_name))
            draft.findViewById<View>(R.id.textView_file_name).performClick()
            // The expected bytes are the PDF header prefix followed by the picked file name, so
            // they match only the file this test uploaded.
            assertEquals("%PDF-1.4 Draft_Outline_Dimas.pdf", String(app.awaitDownload().bytes))
            // serverGet reads the stored draft outline, checking under requestedPA that the chosen
            // lecturer reached the server and was not only shown on screen.
            assertEquals("Prof. Eko Prasetyo", app.serverGet("student/outline?OutlineType=draft").get("requestedPA").asString)
        }
    }

    /** A title of blanks is refused before anything is sent. */
    @Test
    fun theDraftOutlineNeedsATitle() {
        AppRun().use { app ->
            grantStorage()
            val home = app.signIn("student4@campus.example", "student123", 1)
            val add = app.milestoneStep(home, 0, 0)
            // The title is only spaces, so the refusal below shows that the check treats a
            // blank-only title as empty.
            add.findViewById<EditText>(R.id.editText_dissertation_title).setText("   ")
            // A document is picked so that the title is the only thing wrong when send is pressed.
            add.findViewById<View>(R.id.button_upload_file).performClick()
            app.awaitDialog().findViewById<View>(R.id.textView_choose_document).performClick()
            app.pickDocument(add, "Draft.pdf")
            add.findViewById<View>(R.id.button_send).performClick()
            // No confirm is answered here, so the refusal comes on the send press itself, and the
            // screen must stay open.
            app.awaitMessage("Dissertation title cannot be empty")
            assertTrue(!add.isFinishing)
        }
    }

    /** The open "Final Outline" step of student5 (draft outline done) opens the add screen. */
    @Test
    fun studentSendsTheFinalOutlineWithTheRequestedPromotors() {
        AppRun().use { app ->
            grantStorage()
            deviceOnline()
            val home = app.signIn("student5@campus.example", "student123", 1)
            app.awaitLecturerSync()
            // Index 1 selects the final outline step, next to the draft outline at 0.
            val add = app.milestoneStep(home, 0, 1)
            assertTrue(add.javaClass.name, add is AddFinalOutlineActivity)
            add.findViewById<EditText>(R.id.editText_dissertation_title).setText("Explainable Models for Credit Scoring, final")
            add.findViewById<View>(R.id.textView_request_promotor).performClick()
            app.pickLecturer(add, "Dr. Citra Wijaya")
            // Only the promotor and the first co-promotor are picked. The second co-promotor is
            // left unset, and the send below still succeeds.
            add.findViewById<View>(R.id.textView_request_co_promotor_1).performClick()
            app.pickLecturer(add, "Dr. Alice Hartono")
            add.findViewById<View>(R.id.button_upload_file).performClick()
            app.awaitDialog().findViewById<View>(R.id.textView_choose_document).performClick()
            app.pickDocument(add, "Final_Outline_Maya.pdf")
            add.findViewById<View>(R.id.button_send).performClick()
            app.confirm()
            assertTrue(app.idleUntil { add.isFinishing })

            // Reopening the step reads the final outline back; the two picked lecturers must
            // appear in the same fields they were picked in.
            val final = app.milestoneStep(home, 0, 1)
            app.awaitText(final, R.id.textView_dissertation_title, "Explainable Models for Credit Scoring, final")
            assertEquals("Dr. Citra Wijaya", final.text(R.id.textView_request_promotor))
            assertEquals("Dr. Alice Hartono", final.text(R.id.textView_request_co_promotor_1))
            assertEquals("Final_Outline_Maya.pdf", final.text(R.id.textView_file_name))
            final.findViewById<View>(R.id.textView_file_name).performClick()
            // As with the draft outline, the bytes must be the header prefix plus this test's file
            // name.
            assertEquals("%PDF-1.4 Final_Outline_Maya.pdf", String(app.awaitDownload().bytes))
        }
    }
}

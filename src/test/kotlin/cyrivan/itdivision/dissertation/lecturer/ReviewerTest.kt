/*
 * Covers the lecturer reviewer menu and which lecturers may open the evmevo DRM sessions. It tests
 * the quality-control review list with its status filter, and a review's per-reviewer results with
 * the attachment download. It also tests a waiting review's promotor team, and a DRM session's
 * presenter notes and peer-review file. reviewerMenu signs a lecturer in, opens the reviewer entry
 * in the drawer and taps a menu row; qualityControl and evmevoList build on it and check the class
 * of the started screen. Later steps pick up each next screen with next, wait with awaitText for
 * its loaded title, then read rows and texts. Downloads need grantStorage before the tap and are
 * checked through the queued request's destination.
 */
package cyrivan.itdivision.dissertation.lecturer

import android.app.Activity
import android.view.View
import android.widget.TextView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.milestone.MilestoneSteps.openDownloaded
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoDRMListActivity
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMDetailActivity
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMNotesAndAttachmentActivity
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlActivity
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlDetailActivity
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlWaitingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The reviewer menu: quality-control reviews and the evmevo DRM colloquium sessions. */
@RunWith(RobolectricTestRunner::class)
class ReviewerTest {

    /** Lecturer [n] opens the reviewer menu from the drawer, taps entry [title] and gets the screen it opens. */
    private fun AppRun.reviewerMenu(n: Int, title: String): Activity {
        val home = lecturer(n)
        drawer(home, R.id.menu_reviewer_lecturer)
        // The menu row is matched by its visible title, so its position in the menu does not
        // matter here.
        click(rowWith(home, R.id.recyclerView_reviewer, title))
        // Returns the screen the tap started, whatever its class; callers check it.
        return next(home)
    }

    private fun AppRun.qualityControl(n: Int): Activity {
        val screen = reviewerMenu(n, "Quality Control")
        assertTrue(screen.javaClass.name, screen is QualityControlActivity)
        // Both reviewer tests see the tapped title come back as the type extra, Quality Control
        // here and Evmevo DRM further down.
        assertEquals("Quality Control", screen.intent.getStringExtra("type"))
        return screen
    }

    private fun AppRun.evmevoList(): Activity {
        // Lecturer 4 is used because the evmevo menu opens for that account, while lecturer 1 is
        // refused in a test below.
        val screen = reviewerMenu(4, "Evmevo DRM")
        assertTrue(screen.javaClass.name, screen is ReviewerEvmevoDRMListActivity)
        return screen
    }

    @Test
    fun reviewerMenuOffersQualityControlAndEvmevoToADrmLecturer() {
        AppRun().use { app ->
            val home = app.lecturer(4)
            app.drawer(home, R.id.menu_reviewer_lecturer)
            // Both entries are listed, in this order, for the lecturer who is allowed into DRM.
            assertEquals(listOf("Quality Control", "Evmevo DRM"), app.rowTexts(home.window.decorView, R.id.recyclerView_reviewer, R.id.textView_title))
            click(app.rowWith(home, R.id.recyclerView_reviewer, "Evmevo DRM"))
            val list = app.next(home)
            assertTrue(list.javaClass.name, list is ReviewerEvmevoDRMListActivity)
            assertEquals("Evmevo DRM", list.intent.getStringExtra("type"))
        }
    }

    @Test
    fun evmevoMenuIsRefusedToALecturerOutsideDrm() {
        AppRun().use { app ->
            val home = app.lecturer(1)
            app.drawer(home, R.id.menu_reviewer_lecturer)
            click(app.rowWith(home, R.id.recyclerView_reviewer, "Evmevo DRM"))
            // Lets the refusal dialog appear before it is read.
            app.idleUntil(1) { false }
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog != null && dialog.isShowing)
            // The refusal is a dialog with this message, and no screen is started from the home.
            assertEquals("You don't have access for open this menu.", dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
            assertNull(shadowOf(home).nextStartedActivity)
        }
    }

    @Test
    fun reviewerListsQualityControlReviewsAndFiltersByStatus() {
        AppRun().use { app ->
            val qc = app.qualityControl(3)
            // Five reviews are loaded, unfiltered, for lecturer 3, with Andi Pratama's waiting
            // review first.
            assertEquals(listOf("Waiting", "Passed", "Passed", "Need Revised", "Passed"),
                app.rowTexts(qc.window.decorView, R.id.recyclerView_quality_control, R.id.textView_status_item))
            assertEquals("Andi Pratama", app.row(qc, R.id.recyclerView_quality_control, 0).text(R.id.textView_title_item))

            qc.findViewById<View>(R.id.menu_filter_quality_control).performClick()
            // The filter menu opens a bottom sheet, and its view and dialog are read from fields
            // of the activity.
            val sheet = (qc as QualityControlActivity).viewBottomSheet
            assertTrue(app.idleUntil { qc.bottomSheetDialog.isShowing })
            // After Need Revised is chosen and applied, only the one matching review must remain.
            sheet.findViewById<View>(R.id.radioButton_status_need_revised).performClick()
            sheet.findViewById<View>(R.id.button_apply_filter).performClick()
            // Lets the filtered list be redrawn before its rows are read.
            app.idleUntil(1) { false }
            assertEquals(listOf("Need Revised"), app.rowTexts(qc.window.decorView, R.id.recyclerView_quality_control, R.id.textView_status_item))
            assertEquals("Quality Control Result Exam", app.row(qc, R.id.recyclerView_quality_control, 0).text(R.id.textView_subtitle_item))
        }
    }

    @Test
    fun reviewerReadsAQualityControlResultPerReviewerAndDownloadsTheAttachment() {
        AppRun().use { app ->
            val qc = app.qualityControl(3)
            // Opens the Need Revised review, whose intent carries the data id SHPQC-1 and the type
            // SHP.
            click(app.rowWith(qc, R.id.recyclerView_quality_control, "Need Revised"))
            val detail = app.next(qc)
            assertTrue(detail.javaClass.name, detail is QualityControlDetailActivity)
            assertEquals("SHPQC-1", detail.intent.getStringExtra("dataID"))
            assertEquals("SHP", detail.intent.getStringExtra("type"))
            app.awaitText(detail, R.id.textView_title, "Quality Control Result Exam")
            assertEquals("Need Revised", detail.text(R.id.textView_status))
            assertEquals("Rina Maharani - 2001000001\nDCS", detail.text(R.id.textView_student_detail))
            // Each reviewer row is found by its role, and the signed-in lecturer 3's row carries
            // the (You) suffix.
            val mine = app.rowWith(detail, R.id.recyclerView_reviewer, "Reviewer I")
            assertEquals("Dr. Citra Wijaya - D1003 (You)", mine.text(R.id.textView_lecturer_name))
            assertEquals("Prof. Eko Prasetyo - D1005", app.rowWith(detail, R.id.recyclerView_reviewer, "Reviewer II").text(R.id.textView_lecturer_name))

            // Tapping their own row loads that reviewer's result, which fills the file name and
            // reviewer name fields.
            click(mine)
            app.awaitText(detail, R.id.textView_file_name, "QC_Notes_SHP_Rina_Citra.pdf")
            assertEquals("Dr. Citra Wijaya - D1003 (You)", detail.text(R.id.textView_reviewer_name))
            // Storage permission is granted before the file is tapped, so the tap can queue the
            // download.
            grantStorage()
            detail.findViewById<View>(R.id.textView_file_name).performClick()
            // The server file code FS0028 is matched at the end of the request URL, and the local
            // file is placed under Thesis Downloads with the attachment's name.
            assertTrue(app.awaitDownload("FS0028").destination.toString().endsWith("/Thesis Downloads/QC_Notes_SHP_Rina_Citra.pdf"))
        }
    }

    @Test
    fun reviewerOpensAWaitingReviewAndSeesThePromotorTeam() {
        AppRun().use { app ->
            val qc = app.qualityControl(1)
            // Lecturer 1's list has a waiting review, and the waiting screen is opened with the
            // student id AC-2002.
            click(app.rowWith(qc, R.id.recyclerView_quality_control, "Waiting"))
            val waiting = app.next(qc)
            assertTrue(waiting.javaClass.name, waiting is QualityControlWaitingDetailActivity)
            assertEquals("AC-2002", waiting.intent.getStringExtra("studentID"))
            app.awaitText(waiting, R.id.textView_title, "Quality Control Proposal Exam")
            assertEquals("Waiting", waiting.text(R.id.textView_status))
            assertEquals("Andi Pratama - 2201000002\nDRM", waiting.text(R.id.textView_student_detail))
            // The promotor team is listed in role order, each lecturer shown as name and id.
            assertEquals(listOf("Promotor", "Co Promotor I", "Co Promotor II"),
                app.rowTexts(waiting.window.decorView, R.id.recyclerView_promotor_team, R.id.textView_lecturer_role))
            assertEquals(listOf("Dr. Budi Santoso - D1002", "Dr. Citra Wijaya - D1003", "Dr. Dewi Kusuma - D1004"),
                app.rowTexts(waiting.window.decorView, R.id.recyclerView_promotor_team, R.id.textView_lecturer_name))
        }
    }

    @Test
    fun drmReviewerListsColloquiumSessions() {
        AppRun().use { app ->
            val list = app.evmevoList()
            val root = list.window.decorView
            // Sessions are listed newest first, and each row pairs a title, status and date at the
            // same index.
            assertEquals(listOf("Colloquium DRM Session 2027-1", "Colloquium DRM Session 2026-1"),
                app.rowTexts(root, R.id.recyclerView_reviewer_evmevo_drm, R.id.textView_title))
            assertEquals(listOf("Rescheduled", "Verified"), app.rowTexts(root, R.id.recyclerView_reviewer_evmevo_drm, R.id.text_view_status))
            assertEquals(listOf("25 January 2027", "20 May 2026"), app.rowTexts(root, R.id.recyclerView_reviewer_evmevo_drm, R.id.textView_date))
            assertEquals("Room 805", app.row(list, R.id.recyclerView_reviewer_evmevo_drm, 0).text(R.id.textView_room))
        }
    }

    @Test
    fun drmReviewerOpensASessionAndAPresenterNotesAndPeerReviewFile() {
        AppRun().use { app ->
            val list = app.evmevoList()
            // The older, verified session is opened by its title.
            click(app.rowWith(list, R.id.recyclerView_reviewer_evmevo_drm, "Colloquium DRM Session 2026-1"))
            val detail = app.next(list)
            assertTrue(detail.javaClass.name, detail is ReviewerEvmevoStudentDRMDetailActivity)
            assertEquals("DRM-1", detail.intent.getStringExtra("dataID"))
            app.awaitText(detail, R.id.textView_title, "Colloquium DRM Session 2026-1")
            assertEquals("Verified", detail.text(R.id.textView_status))
            assertEquals("Room 805", detail.text(R.id.textView_location))
            // Lecturer 4 is this session's reviewer, marked with (You).
            assertEquals("Dr. Dewi Kusuma (You)", detail.text(R.id.textView_reviewer_name))
            assertEquals(listOf("Andi Pratama"), app.rowTexts(detail.window.decorView, R.id.recyclerView_presenter_notes, R.id.textView_student_name))

            // The single presenter row opens that student's notes and attachment.
            click(app.row(detail, R.id.recyclerView_presenter_notes, 0))
            val notes = app.next(detail)
            assertTrue(notes.javaClass.name, notes is ReviewerEvmevoStudentDRMNotesAndAttachmentActivity)
            assertEquals("Andi Pratama - 2201000002", notes.text(R.id.textView_lecturer_name))
            assertEquals("Clear problem statement; refine the sampling plan.", notes.text(R.id.textView_notes))
            assertEquals("Peer_Review_DRM-1_Andi.pdf", notes.text(R.id.textView_file_name))
            grantStorage()
            notes.findViewById<View>(R.id.textView_file_name).performClick()
            // Peer-review files go to a Campus Dissertation folder, unlike the Thesis Downloads
            // folder used for quality-control attachments above.
            assertTrue(app.awaitDownload("FS0081").destination.toString().endsWith("/Campus Dissertation/Peer_Review_DRM-1_Andi.pdf"))
            // openDownloaded is given a second tap on the same file name as its action, now that
            // the file is downloaded.
            app.openDownloaded(notes, "Peer_Review_DRM-1_Andi.pdf") { notes.findViewById<View>(R.id.textView_file_name).performClick() }
        }
    }
}

/*
 * Robolectric tests follow a lecturer from a student's detail screen to the screens it opens. The
 * detail is reached either through the drawer's mentor list or through an intent built by
 * rinaDetail with the same extras. The open helper waits for the header's student name before
 * pressing a button, then returns the screen that started. Each test uses a fresh AppRun session
 * inside use, and every asserted text comes from the data the signed-in lecturer is served.
 */
package cyrivan.itdivision.dissertation.lecturer

import android.app.Activity
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.mentor.view.MentorListFragment
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity
import cyrivan.itdivision.features.student.detail.view.StudentDocumentActivity
import cyrivan.itdivision.features.student.detail.view.StudentMilestoneTrackingActivity
import cyrivan.itdivision.features.student.detail.view.StudentProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The student a lecturer opens from a list: header, milestones, profile, documents, milestone history. */
@RunWith(RobolectricTestRunner::class)
class StudentDetailTest {

    /**
     * Lecturer 1 (academic advisor and promotor of Rina Maharani) opens her detail as the mentor list row
     * of tab [type] does (0 academic advisor, 1 promotor).
     */
    private fun AppRun.rinaDetail(type: Int = 1): Activity {
        // The returned home screen is discarded; only the lecturer's session is needed for the
        // detail launched next.
        lecturer(1)
        // The extras match what the mentor list row is shown to send in the first test: access ID
        // "AC-2001", from-type 0 and the tab index as type. The default of 1 therefore gives the
        // promotor's view.
        return show(StudentDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StudentDetailActivity::class.java)
            .putExtra("Student Access ID", "AC-2001").putExtra("extra_from_type", 0).putExtra("extra_type", type))
    }

    /**
     * Presses [button] on a loaded detail and returns the activity that press started.
     */
    private fun AppRun.open(detail: Activity, button: Int): Activity {
        // Waiting for the name makes sure the click happens after the detail's data has been
        // shown.
        awaitText(detail, R.id.textView_student_name, "Rina Maharani")
        detail.findViewById<android.view.View>(button).performClick()
        return next(detail)
    }

    /**
     * Goes through the real navigation path and checks that the row sends the extras rinaDetail
     * copies.
     */
    @Test
    fun promotorOpensAStudentFromTheMentorListAndSeesRoleLabelAndMilestones() {
        AppRun().use { app ->
            val home = app.lecturer(1)
            app.drawer(home, R.id.menu_academic_counselor_promoter)
            // Tab 1 is the promotor tab; it is selected before its page's view is read on the next
            // line.
            home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
            // requireView throws if page 1's fragment has no view yet, so the row lookup runs only
            // on a created list.
            click(app.rowWith(app.page<MentorListFragment>(home, 1).requireView(), R.id.recycle_view_lecturer_list, "Rina Maharani"))
            val detail = app.next(home)
            // The class name is the failure message, so a wrong screen is named in the report.
            assertTrue(detail.javaClass.name, detail is StudentDetailActivity)
            assertEquals("AC-2001", detail.intent.getStringExtra("Student Access ID"))
            // A default of -1 makes a missing extra fail instead of passing as 0.
            assertEquals(0, detail.intent.getIntExtra("extra_from_type", -1))
            assertEquals(1, detail.intent.getIntExtra("extra_type", -1))
            app.awaitText(detail, R.id.textView_student_name, "Rina Maharani")
            // With extra_type 1 the role label reads "Promotor"; the next test shows "Academic
            // Advisor" for type 0.
            assertEquals("Promotor", detail.text(R.id.textView_lecturer_status))
            assertEquals("2001000001", detail.text(R.id.textView_student_id))
            assertEquals("Graduation", detail.text(R.id.textView_milestone))
            assertEquals("On Time", detail.text(R.id.textView_time_status))
            // A promotor sees all eleven milestone titles, in this order.
            val titles = app.rowTexts(detail.window.decorView, R.id.recyclerView_milestone, R.id.textView_title_circle_status)
            assertEquals(listOf("Outline", "Colloquium", "SPF", "Proposal Exam", "Qualification", "Symposium", "Result Exam",
                "Symposium Dissertation", "Dissertation Defense I", "Dissertation Defense II", "Graduation"), titles)
        }
    }

    /**
     * Uses the advisor's list, page 0, and checks that both the detail and the tracking screen cut
     * the milestones to "Outline".
     */
    @Test
    fun academicAdvisorSeesOnlyTheFirstMilestone() {
        AppRun().use { app ->
            val home = app.lecturer(1)
            app.drawer(home, R.id.menu_academic_counselor_promoter)
            // No tab is selected here before page 0's view is read.
            click(app.rowWith(app.page<MentorListFragment>(home, 0).requireView(), R.id.recycle_view_lecturer_list, "Rina Maharani"))
            val detail = app.next(home)
            app.awaitText(detail, R.id.textView_student_name, "Rina Maharani")
            assertEquals("Academic Advisor", detail.text(R.id.textView_lecturer_status))
            assertEquals(listOf("Outline"), app.rowTexts(detail.window.decorView, R.id.recyclerView_milestone, R.id.textView_title_circle_status))

            detail.findViewById<android.view.View>(R.id.button_milestone_tracking).performClick()
            val tracking = app.next(detail)
            // Opening tracking from the advisor's view passes is_mentor as true; with type 1 it is
            // false (see the last test).
            assertTrue(tracking.intent.getBooleanExtra("is_mentor", false))
            assertEquals(listOf("Outline"), app.rowTexts(tracking.window.decorView, R.id.recyclerView_milestone_tracking, R.id.textView_title))
        }
    }

    @Test
    fun lecturerViewsTheStudentProfile() {
        AppRun().use { app ->
            val profile = app.open(app.rinaDetail(), R.id.btn_student_profile)
            assertTrue(profile.javaClass.name, profile is StudentProfileActivity)
            app.awaitText(profile, R.id.textView_name_student_my_profile, "Rina Maharani")
            assertEquals("2001000001", profile.text(R.id.textView_nim_student_my_profile))
            assertEquals("Odd 2019/2020", profile.text(R.id.textView_terms_student))
            assertEquals("15", profile.text(R.id.textView_semester_student))
            // The same lecturer is shown as both mentor and promotor, which matches lecturer 1
            // holding both roles for this student.
            assertEquals("Dr. Alice Hartono", profile.text(R.id.textView_mentor_student))
            assertEquals("Dr. Alice Hartono", profile.text(R.id.textView_promotor_student))
            assertEquals("Dr. Budi Santoso", profile.text(R.id.textView_co_promotor1_student))
            assertEquals("Dr. Citra Wijaya", profile.text(R.id.textView_co_promotor2_student))
        }
    }

    @Test
    fun lecturerListsTheStudentDocumentsAndDownloadsOne() {
        AppRun().use { app ->
            val documents = app.open(app.rinaDetail(), R.id.button_documents)
            assertTrue(documents.javaClass.name, documents is StudentDocumentActivity)
            assertEquals(listOf("Letter_of_Acceptance_Rina.pdf", "Ethics_Approval_Rina.pdf", "Study_Plan_Rina.pdf"),
                app.rowTexts(documents.window.decorView, R.id.recyclerView_student_document, R.id.textView_documents_name))
            // Storage is granted before the click, so the download is queued without a permission
            // prompt.
            grantStorage()
            // Row 1 is the second document listed, the ethics approval file, which is served as
            // file FS0003.
            click(app.row(documents, R.id.recyclerView_student_document, 1))
            val request = app.awaitDownload("FS0003")
            // The file is saved under the "Campus Dissertation" folder with the listed name.
            assertTrue(request.destination.toString(), request.destination.toString().endsWith("/Campus Dissertation/Ethics_Approval_Rina.pdf"))
            // The queued request must carry a non-empty Authorization header.
            assertTrue(request.requestHeaders.toString(), request.requestHeaders.any { it.first == "Authorization" && !it.second.isNullOrEmpty() })
        }
    }

    /**
     * Storage is never granted here; the download of row 0 (FS0002) must still be queued, and no
     * permission is requested.
     */
    @Test
    fun documentDownloadAsksForNoLegacyStoragePermissionFromAndroid13() {
        AppRun().use { app ->
            val documents = app.open(app.rinaDetail(), R.id.button_documents)
            click(app.row(documents, R.id.recyclerView_student_document, 0))
            app.awaitDownload("FS0002")
            assertNull(shadowOf(documents).lastRequestedPermission)
        }
    }

    @Test
    fun lecturerViewsTheStudentMilestoneHistory() {
        AppRun().use { app ->
            val tracking = app.open(app.rinaDetail(), R.id.button_milestone_tracking)
            assertTrue(tracking.javaClass.name, tracking is StudentMilestoneTrackingActivity)
            // A default of true means that only an explicit false extra passes.
            assertEquals(false, tracking.intent.getBooleanExtra("is_mentor", true))
            app.awaitText(tracking, R.id.textView_student_name_and_nim, "Rina Maharani - 2001000001")
            // The row is found by its text, not its position, so the order of the history list
            // does not matter.
            val outline = app.rowWith(tracking, R.id.recyclerView_milestone_tracking, "Outline")
            assertEquals("10 February 2020", outline.text(R.id.textView_date))
            assertEquals("On Time", outline.text(R.id.text_view_status))
            assertEquals("Even 2019/2020", outline.text(R.id.textView_academic_terms))
            val defense = app.rowWith(tracking, R.id.recyclerView_milestone_tracking, "Dissertation Defense II")
            assertEquals("18 March 2026", defense.text(R.id.textView_date))
        }
    }
}

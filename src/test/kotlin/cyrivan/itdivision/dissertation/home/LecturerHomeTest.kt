/*
 * End-to-end Robolectric tests of the lecturer side: each test signs in with role 2, then clicks
 * through the dashboard, lists, detail screens, profile and logout and reads what they show. The
 * expected texts and counts are the data the stub backend holds for each lecturer account, so they
 * change if that data does. HomeKit helpers wait for lists to bind rows and for texts to arrive
 * before reading, because the screens fill in as the looper runs.
 */
package cyrivan.itdivision.dissertation.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.radyalabs.base.service.DeleteFCMTokenService
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.home.HomeKit.rows
import cyrivan.itdivision.dissertation.home.HomeKit.shown
import cyrivan.itdivision.dissertation.home.HomeKit.text
import cyrivan.itdivision.features.authentication.view.LoginActivity
import cyrivan.itdivision.features.home.lecturer.view.MyProfileLecturer
import cyrivan.itdivision.features.home.lecturer.view.upcomingactivity.UpComingListActivity
import cyrivan.itdivision.features.home.lecturer.view.waitingadvisory.WaitingAdvisoryListActivity
import cyrivan.itdivision.features.home.lecturer.view.waitingconsultation.WaitingConsultationListActivity
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LecturerHomeTest {
    @Test
    fun dashboardCountsTheLecturersStudentsByRole() {
        AppRun().use { app ->
            val home = app.signIn("lecturer3@campus.example", "lecturer123", 2)
            // Only this count is waited for; the other three are read straight after, so they must
            // already be set by the time the promoter count shows "3".
            assertEquals("3", app.shown(home, R.id.textView_number_promotor_dashboard, "3"))
            assertEquals("0", home.text(R.id.textView_number_academic_counselor_fragment_dashboard))
            assertEquals("0", home.text(R.id.textView_number_penguji_dashboard))
            assertEquals("2", home.text(R.id.textView_number_reviewer_dashboard))
        }
    }

    @Test
    fun upcomingActivitiesPreviewFullListFilterAndOpenOne() {
        AppRun().use { app ->
            val home = app.signIn("lecturer1@campus.example", "lecturer123", 2)
            // rows waits until at least two dashboard rows are bound and returns every bound row;
            // only the first title is checked.
            val preview = app.rows(home.findViewById(R.id.recyclerView_upcoming_activity_fragment_dashboard), 2)
            assertEquals("Colloquium DCS", preview[0].text(R.id.textView_title_dashboard_item))
            home.findViewById<View>(R.id.button_show_more_up_coming_activity).performClick()
            val list = app.next(home) as UpComingListActivity
            val recycler = list.findViewById<RecyclerView>(R.id.recyclerView_up_coming_list)
            val rows = app.rows(recycler, 2)
            assertEquals(listOf("Sari Lestari", "Andi Pratama"), rows.map { it.text(R.id.textView_student_dashboard_item) })
            assertEquals("Room 805", rows[1].text(R.id.textView_room_dashboard_item))

            // The detail opens from a click on the row's constraintLayout_upcoming_item, not on
            // the item view itself.
            rows[0].findViewById<View>(R.id.constraintLayout_upcoming_item).performClick()
            val detail = app.next(list)
            assertEquals("Sari Lestari - 2401000003", app.shown(detail, R.id.textView_student_info, "Sari Lestari - 2401000003"))
            assertEquals("18 January 2027", detail.text(R.id.textView_date))

            // Filter on "Proposal Exam": the lecturer's students have none scheduled.
            list.findViewById<View>(R.id.textView_filter_up_coming_list).performClick()
            // The filter opens as a dialog, taken as the latest one Robolectric recorded; its type
            // list must bind eight rows, with Proposal Exam first.
            val sheet = HomeKit.latestDialog()!!
            val types = app.rows(sheet.findViewById(R.id.recyclerView_filter_up_coming), 8)
            assertEquals("Proposal Exam", types[0].text(R.id.radioButton_type))
            types[0].findViewById<View>(R.id.constraintLayout_item).performClick()
            sheet.findViewById<View>(R.id.button_apply_filter_up_coming).performClick()
            // idleUntil's result is asserted, so the test fails if the list never empties; once it
            // does, the empty-state text must be visible.
            assertTrue(app.idleUntil { recycler.adapter!!.itemCount == 0 })
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.textView_empty_up_coming_list).visibility)
        }
    }

    @Test
    fun waitingAdvisoryListOpensTheRequestDetail() {
        AppRun().use { app ->
            val home = app.signIn("lecturer1@campus.example", "lecturer123", 2)
            home.findViewById<View>(R.id.button_show_more_waiting_advisory).performClick()
            val list = app.next(home)
            assertTrue(list is WaitingAdvisoryListActivity)
            val rows = app.rows(list.findViewById(R.id.recyclerView_waiting_advisory_list), 2)
            // Rows label each student as name - NIM; the second row, Sari Lestari, is the one
            // opened.
            assertEquals(listOf("Andi Pratama - 2201000002", "Sari Lestari - 2401000003"), rows.map { it.text(R.id.textView_student_name_and_nim) })
            rows[1].findViewById<View>(R.id.constraintLayout_upcoming_item).performClick()
            val detail = app.next(list)
            assertTrue(detail is CounsellingAndConsultationDetailActivity)
            // Only the notes are waited for; status and student name are read after them from the
            // same detail screen.
            assertEquals("Course selection for the next term.", app.shown(detail, R.id.textView_notes, "Course selection for the next term."))
            assertEquals("Waiting", detail.text(R.id.textView_status))
            assertEquals("Sari Lestari - 2401000003", detail.text(R.id.textView_student_name))
        }
    }

    @Test
    fun waitingConsultationOnTheDashboardOpensTheRequestDetail() {
        AppRun().use { app ->
            val home = app.signIn("lecturer3@campus.example", "lecturer123", 2)
            val preview = app.rows(home.findViewById(R.id.recyclerView_waiting_consultation_fragment_dashboard), 2)
            assertEquals("Andi Pratama - 2201000002", preview[0].text(R.id.textView_student_name_and_nim))
            home.findViewById<View>(R.id.button_show_more_waiting_consultation).performClick()
            val list = app.next(home)
            assertTrue(list is WaitingConsultationListActivity)
            val rows = app.rows(list.findViewById(R.id.recyclerView_waiting_consultation_list), 2)
            // The submitted date shows as two-digit day, full month name and year.
            assertEquals("09 January 2027", rows[0].text(R.id.textView_submitted_date))
            // The detail is opened from the dashboard preview row, so app.next is asked for the
            // screen after home even though the full list was opened from it earlier.
            preview[0].findViewById<View>(R.id.constraintLayout_upcoming_item).performClick()
            val detail = app.next(home)
            assertTrue(detail is CounsellingAndConsultationDetailActivity)
            assertEquals("Questionnaire design.", app.shown(detail, R.id.textView_notes, "Questionnaire design."))
            assertEquals("Andi Pratama - 2201000002", detail.text(R.id.textView_student_name))
        }
    }

    @Test
    fun unreadBadgeShowsOnTheDashboard() {
        AppRun().use { app ->
            val home = app.signIn("lecturer1@campus.example", "lecturer123", 2)
            val badge = home.findViewById<View>(R.id.notification_badge)
            // The badge is waited for rather than read once, and a badge that never becomes
            // visible fails the assertion.
            assertTrue(app.idleUntil { badge.visibility == View.VISIBLE })
        }
    }

    @Test
    fun lecturerOpensOwnProfileFromTheDrawerHeader() {
        AppRun().use { app ->
            val home = app.signIn("lecturer3@campus.example", "lecturer123", 2)
            // The drawer header opens the signed-in lecturer's own profile; the fields checked are
            // lecturer3's.
            home.findViewById<View>(R.id.linearLayout_header_home).performClick()
            val profile = app.next(home)
            assertTrue(profile is MyProfileLecturer)
            assertEquals("Dr. Citra Wijaya", app.shown(profile, R.id.textView_name_my_profile_lecturer, "Dr. Citra Wijaya"))
            assertEquals("D1003", profile.text(R.id.textView_code_my_profile_lecturer))
            assertEquals("lecturer3@campus.example", profile.text(R.id.textView_email_my_profile_lecturer))
            assertEquals("DCS", profile.text(R.id.textView_program_my_profile_lecturer))
            assertEquals("Machine Learning", profile.text(R.id.textView_expertise_my_profile_lecturer))
        }
    }

    @Test
    fun lecturerLogsOutBackToTheLoginScreen() {
        AppRun().use { app ->
            val home = app.signIn("lecturer1@campus.example", "lecturer123", 2)
            home.findViewById<View>(R.id.linearLayout_header_home).performClick()
            val profile = app.next(home)
            // Logout asks for confirmation; clicking the positive button of the latest dialog
            // confirms it.
            profile.findViewById<View>(R.id.button_logout_my_profile_lecturer).performClick()
            HomeKit.latestDialog()!!.findViewById<View>(R.id.textView_positive_dialog).performClick()
            val login = app.next(profile)
            assertTrue(login is LoginActivity)
            // Logout is checked on three effects: a task-clearing start of the login screen, a
            // DeleteFCMTokenService started from the profile activity, and no isLogin value left
            // in Hawk.
            HomeKit.assertClearsTheTask(login.intent)
            assertEquals(DeleteFCMTokenService::class.java.name, shadowOf(profile).nextStartedService.component!!.className)
            assertNull(Hawk.get<String?>("isLogin", null))
        }
    }
}

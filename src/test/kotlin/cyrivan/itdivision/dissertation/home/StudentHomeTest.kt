/*
 * Checks the student home after sign-in. It covers the current-milestone card and milestone list,
 * the unread badge and bell, and the background sync of the lecturer directory into Hawk. It also
 * covers the profile opened from the drawer header, and logout. Every test signs a student in
 * through AppRun, which returns the home activity, then waits with idleUntil for asynchronous
 * loading before reading views; screens opened by a click are picked up with next. Hawk is the
 * shared state the tests inspect under keys such as List Lecturer DCS, Student Mentor and token,
 * and the logout test relaunches the splash to confirm the user is sent to login.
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
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import cyrivan.itdivision.features.authentication.view.LoginActivity
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity
import cyrivan.itdivision.features.home.student.view.MyProfileStudentActivity
import cyrivan.itdivision.features.student.detail.model.LecturerForStudentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StudentHomeTest {
    @Test
    fun studentSeesCurrentMilestoneLateChipAndMilestoneList() {
        AppRun().use { app ->
            val home = app.signIn("student2@campus.example", "student123", 1)
            // Only this first read goes through shown with the expected text; the fields below are
            // read directly right after it, on the assumption that the same load has filled them.
            assertEquals("Proposal Exam", app.shown(home, R.id.textView_current_milestone_fragment_milestone, "Proposal Exam"))
            assertEquals("Quality Control", home.text(R.id.textView_current_step_fragment_milestone))
            assertEquals("Late", home.text(R.id.textView_status))
            assertEquals("Colloquium DRM Session 2027-1", home.text(R.id.textView_label_fragment_milestone))
            assertEquals("25 January 2027", home.text(R.id.textView_date_fragment_milestone))
            assertEquals("Your study period ends in two terms; please plan your proposal exam.", home.text(R.id.textView_footer_information))
            // The card (which the loading skeleton wraps in place) and the list take room on screen.
            val card = home.findViewById<View>(R.id.containerView)
            val list = home.findViewById<View>(R.id.recyclerView_milestone_fragment_milestone)
            // The message reports both sizes, so a failure shows which of the two still had no
            // layout size when the wait ran out.
            assertTrue("card ${card.width} wide, list ${list.height} high", app.idleUntil(3) { card.width > 0 && list.height > 0 })
            // Eleven milestones are expected, and the order of the list is checked at both ends,
            // Outline first and Graduation last.
            val milestones = app.rows(home.findViewById(R.id.recyclerView_milestone_fragment_milestone), 11)
            assertEquals(11, milestones.size)
            assertEquals("Outline", milestones.first().text(R.id.textView_title_circle_status))
            assertEquals("Graduation", milestones.last().text(R.id.textView_title_circle_status))
        }
    }

    @Test
    fun unreadBadgeShowsAndTheBellOpensTheNotifications() {
        AppRun().use { app ->
            val home = app.signIn("student1@campus.example", "student123", 1)
            val badge = home.findViewById<View>(R.id.notification_badge)
            // The badge's visibility is polled instead of read once, so an asynchronous update
            // still passes.
            assertTrue(app.idleUntil { badge.visibility == View.VISIBLE })
            home.findViewById<View>(R.id.menu_notification).performClick()
            val list = app.next(home)
            assertTrue(list is NotificationListActivity)
            // Default false here, the opposite of the push path in SessionStartTest, so the extra
            // must be present and true when the bell opens the list.
            assertTrue(list.intent.getBooleanExtra("from_foreground", false))
            val rows = app.rows(list.findViewById(R.id.recyclerView_notification_list), 10)
            assertEquals("Event: schedule", rows[0].text(R.id.textView_title_notification_student))
        }
    }

    @Test
    fun homeSyncsTheLecturerDirectoryInTheBackground() {
        AppRun().use { app ->
            HomeKit.online(RuntimeEnvironment.getApplication())
            app.signIn("student1@campus.example", "student123", 1)
            // Polls with a limit of 20 until the DCS key holds a list; the null default makes an
            // absent key read as not yet synced.
            assertTrue(app.idleUntil(20) { Hawk.get<List<LecturerForStudentModel>?>("List Lecturer DCS", null) != null })
            val dcs = Hawk.get<List<LecturerForStudentModel>>("List Lecturer DCS").map { it.fullname }
            val drm = Hawk.get<List<LecturerForStudentModel>>("List Lecturer DRM").map { it.fullname }
            // The lecturers are split by program, three under DCS and two under DRM, and each list
            // is compared in order by full name.
            assertEquals(listOf("Dr. Alice Hartono", "Dr. Citra Wijaya", "Prof. Eko Prasetyo"), dcs)
            assertEquals(listOf("Dr. Budi Santoso", "Dr. Dewi Kusuma"), drm)
        }
    }

    @Test
    fun studentOpensOwnProfileFromTheDrawerHeader() {
        AppRun().use { app ->
            val home = app.signIn("student1@campus.example", "student123", 1)
            // The profile reads the mentor's name that the home stores once its student lookup answers.
            assertTrue(app.idleUntil { Hawk.contains("Student Mentor") })
            // The drawer header, not a menu entry, opens the student's own profile.
            home.findViewById<View>(R.id.linearLayout_header_home).performClick()
            val profile = app.next(home)
            assertTrue(profile is MyProfileStudentActivity)
            assertEquals("Rina Maharani", app.shown(profile, R.id.textView_name_my_profile_student, "Rina Maharani"))
            assertEquals("2001000001", profile.text(R.id.textView_id_my_profile_student))
            assertEquals("student1@campus.example", profile.text(R.id.textView_email_my_profile_student))
            assertEquals("DCS", profile.text(R.id.textView_program_my_profile_student))
            assertEquals("Odd 2019/2020", profile.text(R.id.textView_terms_my_profile_student))
            // The mentor and co-promotor are each shown as name, dash, lecturer id.
            assertEquals("Dr. Alice Hartono - D1001", profile.text(R.id.textView_mentor_my_profile_student))
            assertEquals("Dr. Budi Santoso - D1002", profile.text(R.id.textView_co_promotor_1_my_profile_student))
        }
    }

    @Test
    fun studentLogsOutAndTheNextLaunchAsksToSignIn() {
        AppRun().use { app ->
            val home = app.signIn("student1@campus.example", "student123", 1)
            home.findViewById<View>(R.id.linearLayout_header_home).performClick()
            val profile = app.next(home)
            profile.findViewById<View>(R.id.button_logout_my_profile_student).performClick()
            // The logout button first raises a confirmation dialog, and its positive button is
            // what the test presses to go on.
            HomeKit.latestDialog()!!.findViewById<View>(R.id.textView_positive_dialog).performClick()
            val login = app.next(profile)
            assertTrue(login is LoginActivity)
            // The login screen is expected to start on a cleared task.
            HomeKit.assertClearsTheTask(login.intent)
            assertTrue(profile.isFinishing)
            // Logout starts DeleteFCMTokenService as the profile's next service, and the saved
            // session token is gone from Hawk.
            assertEquals(DeleteFCMTokenService::class.java.name, shadowOf(profile).nextStartedService.component!!.className)
            assertNull(Hawk.get<String?>("token", null))
            // Relaunching the splash now routes to login, the opposite of the relaunch to the home
            // in SessionStartTest.
            assertTrue(app.next(app.show(SplashScreenActivity::class.java)) is LoginActivity)
        }
    }
}

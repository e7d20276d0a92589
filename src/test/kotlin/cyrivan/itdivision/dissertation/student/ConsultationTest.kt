/*
 * Drives the advisory (counselling) and consultation screens under Robolectric, signed in as a
 * student or a lecturer. Each test opens its own AppRun and reaches a screen in one of three ways:
 * through the student drawer, by tapping shown text, or by showing an activity directly with
 * intent extras. It then checks the screen through the Screen helpers. A request that is sent or
 * answered is checked by opening the list or detail again within the same run, so those tests rely
 * on the change staying in place for the rest of that run. signIn gets 1 for the student accounts
 * and 2 for the lecturer accounts.
 */
package cyrivan.itdivision.dissertation.student

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.view.CounselingConsultVerifyRejectActivity
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationListActivity
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConsultationTest {
    /**
     * Signs in with the shared student password, then opens the counselling/consultation drawer
     * entry. `also` hands back the signed-in home activity itself, which the tests then read and
     * tap. Screen.drawer idles after the menu action, so the page has had time to start loading.
     */
    private fun overview(app: AppRun, email: String) =
        app.signIn(email, "student123", 1).also { Screen.drawer(app, it, R.id.menu_counseling_consultation_student) }

    /**
     * Opens a fresh list activity with "extra_type" set to the shown name ("Advisory" or
     * "Consultation"). The checks after a send then read a newly created list, not the instance
     * left on the back stack.
     */
    private fun list(app: AppRun, type: String) =
        app.show(CounsellingAndConsultationListActivity::class.java, Intent().putExtra("extra_type", type))

    /** Fills the date and time pickers of the add form the way a user picks them. */
    private fun pickDateAndTime(app: AppRun, add: CounsellingAndConsultationAddActivity) {
        // The date text opens a DatePickerDialog, and getLatestDialog returns the dialog shown
        // most recently. Android months start at 0, so updateDate(2030, 2, 15) picks 15 March
        // 2030. Clicking the positive button delivers that date to the activity's listener, as a
        // user's confirm would.
        add.findViewById<android.view.View>(R.id.textView_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 2, 15) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Same path for the time picker: 10:30 is confirmed through the positive button of the
        // dialog just shown.
        add.findViewById<android.view.View>(R.id.textView_time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(10, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The condition is never true, so this simply idles for the whole window. That lets the
        // picker callbacks run before the caller fills in the rest of the form.
        app.idleUntil(1) { false }
    }

    @Test
    fun studentSeesTheAdvisoryAndConsultationOverview() {
        // `use` closes the run even when an assertion throws, so no test inherits another's state.
        AppRun().use { app ->
            val home = overview(app, "student1@campus.example")
            // Each text only has to appear inside some shown TextView, not match it whole.
            Screen.waitFor(app, home, "Advisory", "Consultation")
        }
    }

    @Test
    fun studentOpensTheAdvisoryList() {
        AppRun().use { app ->
            val home = overview(app, "student1@campus.example")
            Screen.tap(app, home, "Advisory")
            val list = app.next(home)
            Screen.waitFor(app, list, "Verified")
            // Screen.chips counts shown texts equal to "Waiting", "Verified" or "Rejected", so 1
            // means exactly one advisory request row for this student.
            assertEquals(1, Screen.chips(list))
        }
    }

    @Test
    fun mentorOpensAStudentsAdvisoryListUnderTheStudentHeader() {
        AppRun().use { app ->
            app.signIn("lecturer1@campus.example", "lecturer123", 2)
            // Opens the student detail directly for access ID AC-2002, skipping the lecturer's own
            // lists. Both type extras are set to 0.
            val student = app.show(StudentDetailActivity::class.java, Intent().putExtra("Student Access ID", "AC-2002")
                .putExtra("extra_type", 0).putExtra("extra_from_type", 0))
            Screen.waitFor(app, student, "Andi Pratama")
            student.findViewById<android.view.View>(R.id.button_counseling).performClick()
            val list = app.next(student)
            // The header string holds a newline, so the name, student number and programme must
            // all sit in one TextView for `shows` to find them.
            Screen.waitFor(app, list, "Student", "Andi Pratama - 2201000002\nDRM", "Waiting", "Rejected")
            // One Waiting and one Rejected chip: this student has two advisory requests.
            assertEquals(2, Screen.chips(list))
            // isShown is false when the button or any parent is not visible, so this holds whether
            // the button is hidden or its container is.
            assertFalse("only the student asks for advisory", list.findViewById<android.view.View>(R.id.fab_add_counselling_list).isShown)
        }
    }

    @Test
    fun studentOpensTheConsultationList() {
        AppRun().use { app ->
            val home = overview(app, "student1@campus.example")
            Screen.tap(app, home, "Consultation")
            val list = app.next(home)
            Screen.waitFor(app, list, "Dr. Alice Hartono", "Dr. Budi Santoso", "Verified", "Rejected")
            // Two consultation rows, one per lecturer named above, carrying the Verified and
            // Rejected chips.
            assertEquals(2, Screen.chips(list))
        }
    }

    @Test
    fun studentRequestsAnAdvisorySessionAndSeesItWaiting() {
        AppRun().use { app ->
            val home = overview(app, "student1@campus.example")
            Screen.tap(app, home, "Advisory")
            val list = app.next(home)
            Screen.waitFor(app, list, "Verified")
            list.findViewById<android.view.View>(R.id.fab_add_counselling_list).performClick()
            // The cast fails the test if the button opens anything other than the add form.
            val add = app.next(list) as CounsellingAndConsultationAddActivity
            pickDateAndTime(app, add)
            add.findViewById<EditText>(R.id.editText_notes).setText("Plan for the last term")
            add.findViewById<android.view.View>(R.id.button_send).performClick()
            // idleUntil returns whether the condition came true within its window, and isFinishing
            // turns true once the form calls finish after a successful send.
            assertTrue("the form should close once sent", app.idleUntil { add.isFinishing })

            val again = list(app, "Advisory")
            Screen.waitFor(app, again, "Waiting", "Verified")
            // The earlier Verified row plus the new Waiting one gives 2 chips, up from the 1
            // counted in studentOpensTheAdvisoryList.
            assertEquals(2, Screen.chips(again))
        }
    }

    @Test
    fun studentRequestsAConsultationWithAnAttachment() {
        AppRun().use { app ->
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            val home = overview(app, "student1@campus.example")
            Screen.tap(app, home, "Consultation")
            val list = app.next(home)
            Screen.waitFor(app, list, "Dr. Alice Hartono")
            // The form lists the promotor team that the home stores once its lookup answers.
            assertTrue(app.idleUntil { com.orhanobut.hawk.Hawk.contains("List Promotor Team") })
            // A member without a lecturer gets no entry, and the entries still pick their own member's role.
            val team = com.orhanobut.hawk.Hawk.get<List<PromotorTeam>>("List Promotor Team")
            // Putting the lecturer-less member first also shifts every later member one position
            // down. A role picked by spinner position instead of by member would then be off by
            // one, and the check below would catch it.
            com.orhanobut.hawk.Hawk.put("List Promotor Team", listOf(PromotorTeam(null, "examiner_I", false)) + team)
            list.findViewById<android.view.View>(R.id.fab_add).performClick()
            val add = app.next(list) as CounsellingAndConsultationAddActivity
            val spinner = add.findViewById<Spinner>(R.id.spinner_related_lecturer)
            // Waits for the adapter to be filled. A count of 3 means the added member without a
            // lecturer did not add an entry.
            assertTrue("the promotor team should fill the lecturer list", app.idleUntil { (spinner.adapter?.count ?: 0) == 3 })
            // Selects the entry by its shown name rather than by position, so the choice does not
            // depend on the list's order.
            spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == "Dr. Citra Wijaya" })
            app.idleUntil(1) { false }
            // The form's lecturerRole must equal the stored role of the member who has that name.
            assertEquals(team.first { it.lecturer?.fullname == "Dr. Citra Wijaya" }.lecturerRole, add.lecturerRole)
            pickDateAndTime(app, add)
            add.findViewById<EditText>(R.id.editText_notes).setText("Chapter 4 draft")
            add.findViewById<android.view.View>(R.id.button_upload_file).performClick()
            // `!!` makes the test fail at once if the bottom sheet has no choose-document view.
            add.bottomSheetDialog.findViewById<android.view.View>(R.id.textView_choose_document)!!.performClick()
            // Screen.pickFile waits for the picker the form started, writes a small PDF in
            // filesDir and returns it as the picker's result.
            Screen.pickFile(app, add, "chapter4.pdf")
            // The file name showing on the form means the form accepted the picked result.
            Screen.waitFor(app, add, "chapter4.pdf")
            add.findViewById<android.view.View>(R.id.button_send).performClick()
            assertTrue("the form should close once sent", app.idleUntil { add.isFinishing })

            val again = list(app, "Consultation")
            // The new request is found by its lecturer's name. tap prefers a text that equals the
            // name over one that only contains it.
            Screen.tap(app, again, "Dr. Citra Wijaya")
            val detail = app.next(again)
            // The new request's detail carries its Waiting status, its notes and the attached
            // file's name.
            Screen.waitFor(app, detail, "Waiting", "Chapter 4 draft", "chapter4.pdf")
        }
    }

    @Test
    fun studentReadsAnAdvisoryAndDownloadsTheAdvisorsAttachment() {
        AppRun().use { app ->
            val home = overview(app, "student1@campus.example")
            Screen.tap(app, home, "Advisory")
            val list = app.next(home)
            // tap walks up from the chip to the nearest ancestor with a click listener, so this
            // opens the whole Verified row.
            Screen.tap(app, list, "Verified")
            val detail = app.next(list)
            // Both the request's own attachment and the advisor's reply attachment are listed on
            // the detail.
            Screen.waitFor(app, detail, "Study plan for the next two terms.", "Plan approved; take the writing course.",
                "Study_Plan_Draft_Rina.pdf", "Advisory_Notes_Rina.pdf")
            Screen.tap(app, detail, "Advisory_Notes_Rina.pdf")
            // Screen.downloads reads DownloadManager requests with IDs 0 to 500. single() fails
            // unless tapping enqueued exactly one download.
            val download = Screen.downloads(detail).single()
            // Only the path is compared, so the file code under /api/file must match while the
            // host may be any.
            assertEquals("/api/file/FS0098", download.uri.path)
            // The destination has to end with the attachment's own name. The message prints the
            // full destination when it does not.
            assertTrue(download.destination.toString(), download.destination.path!!.endsWith("/Advisory_Notes_Rina.pdf"))
        }
    }

    @Test
    fun lecturerVerifiesAWaitingAdvisory() {
        AppRun().use { app ->
            app.signIn("lecturer1@campus.example", "lecturer123", 2)
            // The lecturer opens the detail directly by screen name and request ID, not through a
            // list.
            val detail = app.show(CounsellingAndConsultationDetailActivity::class.java,
                Intent().putExtra("data_title", "Advisory").putExtra("data_id", "CNSL-2"))
            Screen.waitFor(app, detail, "Waiting", "Discuss the study extension.")
            detail.findViewById<android.view.View>(R.id.button_verify).performClick()
            val form = app.next(detail) as CounselingConsultVerifyRejectActivity
            form.findViewById<EditText>(R.id.editText_notes).setText("Extension approved")
            // Sends a verify with notes filled in. The rejecting test below shows that empty notes
            // are refused at least on that path.
            form.findViewById<android.view.View>(R.id.button_send).performClick()
            assertTrue("the form should close once sent", app.idleUntil { form.isFinishing })

            // A newly created detail activity is read, so the Verified status comes from a fresh
            // load after the answer.
            val again = app.show(CounsellingAndConsultationDetailActivity::class.java,
                Intent().putExtra("data_title", "Advisory").putExtra("data_id", "CNSL-2"))
            Screen.waitFor(app, again, "Verified")
        }
    }

    @Test
    fun lecturerRejectsOnlyWithNotes() {
        AppRun().use { app ->
            app.signIn("lecturer1@campus.example", "lecturer123", 2)
            val detail = app.show(CounsellingAndConsultationDetailActivity::class.java,
                Intent().putExtra("data_title", "Advisory").putExtra("data_id", "CNSL-3"))
            Screen.waitFor(app, detail, "Waiting")
            detail.findViewById<android.view.View>(R.id.button_reject).performClick()
            val form = app.next(detail) as CounselingConsultVerifyRejectActivity
            // Sends with the notes left empty.
            form.findViewById<android.view.View>(R.id.button_send).performClick()
            app.idleUntil(1) { false }
            // The empty send must be refused with this exact toast text.
            assertEquals("Notes cannot be empty", ShadowToast.getTextOfLatestToast())
            // The form must stay open after the refusal so the lecturer can add notes.
            assertFalse(form.isFinishing)

            form.findViewById<EditText>(R.id.editText_notes).setText("Please come after the exams")
            form.findViewById<android.view.View>(R.id.button_send).performClick()
            // With notes filled in, the same send now closes the form.
            assertTrue("the form should close once sent", app.idleUntil { form.isFinishing })
            val again = app.show(CounsellingAndConsultationDetailActivity::class.java,
                Intent().putExtra("data_title", "Advisory").putExtra("data_id", "CNSL-3"))
            // Reloaded detail must show Rejected as the request's status.
            Screen.waitFor(app, again, "Rejected")
        }
    }
}

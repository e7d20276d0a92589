/*
 * Tests the notification list for a student and a lecturer: paging on scroll, filtering by
 * category through a dialog, and marking a notification read by opening it. Rows are told apart by
 * title prefix and by background colour, colorWhite for unread and colorBoxField for read. Each
 * test signs in, clicks the notification menu on the home screen and takes the list activity that
 * opens next.
 */
package cyrivan.itdivision.dissertation.home

import android.view.View
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.home.HomeKit.rows
import cyrivan.itdivision.dissertation.home.HomeKit.shown
import cyrivan.itdivision.dissertation.home.HomeKit.text
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private fun AppRun.openNotifications(email: String, password: String, role: Int): NotificationListActivity {
        val home = signIn(email, password, role)
        home.findViewById<View>(R.id.menu_notification).performClick()
        return next(home) as NotificationListActivity
    }

    @Test
    fun notificationsPageOnScrollAndFilterByCategory() {
        AppRun().use { app ->
            val list = app.openNotifications("student1@campus.example", "student123", 1)
            val recycler = list.findViewById<RecyclerView>(R.id.recyclerView_notification_list)
            // The first page holds ten items; childCount > 0 also waits for the list to lay out
            // before it is scrolled.
            assertTrue(app.idleUntil { recycler.adapter!!.itemCount == 10 && recycler.childCount > 0 })
            // Scrolling to the end of the first page loads the second one.
            recycler.smoothScrollToPosition(9)
            // A second page of ten brings the count to 20.
            assertTrue(app.idleUntil { recycler.adapter!!.itemCount == 20 })

            list.findViewById<View>(R.id.textView_filter_notification_list).performClick()
            val sheet = HomeKit.latestDialog()!!
            // Ticking Advisory alone and applying leaves two rows, both titled with Advisory.
            sheet.findViewById<View>(R.id.checkBox_advisory_notification).performClick()
            sheet.findViewById<View>(R.id.button_apply_filter_notification).performClick()
            assertTrue(app.idleUntil { recycler.adapter!!.itemCount == 2 })
            val rows = app.rows(recycler, 2)
            assertTrue(rows.all { it.text(R.id.textView_title_notification_student).startsWith("Advisory") })

            // Applied again with Advisory unticked and Event ticked: only the Event rows stay.
            list.findViewById<View>(R.id.textView_filter_notification_list).performClick()
            // The earlier sheet reference is reused, so the same dialog reopens with Advisory
            // still ticked, and one click unticks it.
            sheet.findViewById<View>(R.id.checkBox_advisory_notification).performClick()
            sheet.findViewById<View>(R.id.checkBox_event_notification).performClick()
            sheet.findViewById<View>(R.id.button_apply_filter_notification).performClick()
            // selectedTypes holds upper-case category codes; after the second apply it is just
            // EVENT.
            assertEquals(listOf("EVENT"), list.selectedTypes)
            // rows is called inside the condition, so the check is retried until the reloaded list
            // shows only Event titles.
            assertTrue(app.idleUntil { recycler.adapter!!.itemCount > 0 && app.rows(recycler, 1).all { it.text(R.id.textView_title_notification_student).startsWith("Event") } })
        }
    }

    @Test
    fun tappingANotificationMarksItReadAndOpensWhatItIsAbout() {
        AppRun().use { app ->
            val list = app.openNotifications("lecturer1@campus.example", "lecturer123", 2)
            // The second row is used: it starts unread, with a white background.
            val row = app.rows(list.findViewById(R.id.recyclerView_notification_list), 2)[1]
            val unread = ContextCompat.getColor(list, R.color.colorWhite)
            val read = ContextCompat.getColor(list, R.color.colorBoxField)
            assertEquals(unread, (row.background as ColorDrawable).color)
            row.performClick()
            val detail = app.next(list)
            assertTrue(detail is CounsellingAndConsultationDetailActivity)
            assertEquals("Course selection for the next term.", app.shown(detail, R.id.textView_notes, "Course selection for the next term."))

            // Opened again, the list shows that notification as read.
            val again = app.show(NotificationListActivity::class.java, list.intent)
            val reread = app.rows(again.findViewById(R.id.recyclerView_notification_list), 2)[1]
            // The same title confirms that position 1 still holds the notification that was
            // opened.
            assertEquals(row.text(R.id.textView_title_notification_student), reread.text(R.id.textView_title_notification_student))
            assertEquals(read, (reread.background as ColorDrawable).color)
        }
    }
}

/*
 * Exercises the lecturer's student lists: the mentor tabs, the examiner tabs and the keyword
 * search, each reached from the lecturer home drawer. The shared lecturer steps (lecturer, drawer,
 * page, the row helpers, awaitText) do the waiting. This file adds a reader for the tab titles, a
 * step that checks a detail screen opened by a row, and a search step that drives the search
 * fragment's SearchView. Each test signs lecturer 1 in, opens a drawer entry, and compares the
 * visible texts and the detail intent's extras with the expected data.
 */
package cyrivan.itdivision.dissertation.lecturer

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import cyrivan.itdivision.dissertation.AppRun
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.examiner.view.ExaminerListFragment
import cyrivan.itdivision.features.lecturer.mentor.view.MentorListFragment
import cyrivan.itdivision.features.lecturer.searchstudent.view.SearchStudentFragment
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lecturer's student lists from the home drawer: mentor tabs, examiner tabs, search. */
@RunWith(RobolectricTestRunner::class)
class LecturerListsTest {

    /**
     * Reads the titles of the home's TabLayout, each title including its count in brackets.
     */
    private fun tabs(home: Activity): List<String> {
        val tabs = home.findViewById<TabLayout>(R.id.tabs)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    private fun AppRun.awaitTabs(home: Activity, expected: List<String>) {
        // Polls until the titles match exactly and in order; on timeout the error lists the titles
        // actually shown.
        if (!idleUntil { tabs(home) == expected }) error("Tabs ${tabs(home)}, expected $expected")
    }

    /** The detail screen a row click opened, after it shows the student's name. */
    private fun AppRun.detail(from: Activity, name: String): Activity {
        // next returns the screen started from the given activity; it must be the student detail
        // and must show the name before it is returned.
        val detail = next(from)
        assertTrue(detail.javaClass.name, detail is StudentDetailActivity)
        awaitText(detail, R.id.textView_student_name, name)
        return detail
    }

    @Test
    fun lecturerSeesMentoredAndPromotedStudentsInTabsWithCounts() {
        AppRun().use { app ->
            val home = app.lecturer(1)
            app.drawer(home, R.id.menu_academic_counselor_promoter)
            // The counts in the titles are checked against the rows below: 3 advisees on page 0, 1
            // promoted student on page 1, and none on page 2.
            app.awaitTabs(home, listOf("Academic Advisor (3)", "Promotor (1)", "Co-Promotor I (0)", "Co-Promotor II (0)"))
            val advisees = app.page<MentorListFragment>(home, 0).requireView()
            assertEquals(listOf("Rina Maharani", "Andi Pratama", "Sari Lestari"),
                app.rowTexts(advisees, R.id.recycle_view_lecturer_list, R.id.textView_name))
            // The row is found by name, not by position, before Andi's milestone and late status
            // are read.
            val andi = app.rowWith(advisees, R.id.recycle_view_lecturer_list, "Andi Pratama")
            assertEquals("Proposal Exam", andi.text(R.id.textView_label_outline))
            assertEquals("Late", andi.text(R.id.textView_status))

            // Each tab is selected before its page is looked up.
            home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
            val promoted = app.page<MentorListFragment>(home, 1).requireView()
            assertEquals(listOf("Rina Maharani"), app.rowTexts(promoted, R.id.recycle_view_lecturer_list, R.id.textView_name))

            home.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
            val coPromoted = app.page<MentorListFragment>(home, 2).requireView()
            // A tab with a count of zero shows the empty container instead of rows.
            assertTrue(app.idleUntil { coPromoted.findViewById<View>(R.id.container_empty_student).visibility == View.VISIBLE })
        }
    }

    @Test
    fun lecturerSeesExaminedStudentsInExaminerTabs() {
        AppRun().use { app ->
            val home = app.lecturer(1)
            app.drawer(home, R.id.menu_examiner)
            app.awaitTabs(home, listOf("Examiner 1 (0)", "Examiner 2 (1)"))
            val first = app.page<ExaminerListFragment>(home, 0).requireView()
            assertTrue(app.idleUntil { first.findViewById<View>(R.id.textView_empty_examiner).visibility == View.VISIBLE })

            home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
            val second = app.page<ExaminerListFragment>(home, 1).requireView()
            assertEquals(listOf("Andi Pratama"), app.rowTexts(second, R.id.recyclerView_examinerFragment, R.id.textView_name))
            // click finds the view inside the row that takes clicks, which may be a child rather
            // than the row itself.
            click(app.row(second, R.id.recyclerView_examinerFragment, 0))
            val detail = app.detail(home, "Andi Pratama")
            assertEquals("AC-2002", detail.intent.getStringExtra("Student Access ID"))
            // The extras record how the detail was reached: from the examiner list they are
            // from_type 1 and type 5, while the search test below expects 0 and 1.
            assertEquals(1, detail.intent.getIntExtra("extra_from_type", -1))
            assertEquals(5, detail.intent.getIntExtra("extra_type", -1))
            assertEquals("Examiner II", detail.text(R.id.textView_lecturer_status))
            assertEquals("Proposal Exam", detail.text(R.id.textView_milestone))
        }
    }

    private fun AppRun.search(home: Activity, keyword: String): SearchStudentFragment {
        drawer(home, R.id.menu_search_student_lecturer)
        val fragment = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SearchStudentFragment>().single()
        // The fragment is found first and the step then waits until its searchView is set before
        // entering the query.
        idleUntil { fragment.searchView != null }
        // true submits the query, as pressing search on the keyboard does.
        fragment.searchView!!.setQuery(keyword, true)
        return fragment
    }

    @Test
    fun lecturerSearchesStudentsByKeywordGroupedByRole() {
        AppRun().use { app ->
            val home = app.lecturer(1)
            app.search(home, "ri")
            // Rows mix role headers and student rows: a row with textView_role_as gives its role,
            // and any other row gives its name.
            val rows = (0 until app.rowCount(home.window.decorView, R.id.recyclerview)).map {
                val row = app.row(home, R.id.recyclerview, it)
                row.findViewById<android.widget.TextView>(R.id.textView_role_as)?.text?.toString() ?: row.text(R.id.textView_name)
            }
            // Rina appears under both roles, so the keyword ri lists her twice.
            assertEquals(listOf("Academic Advisor", "Rina Maharani", "Sari Lestari", "Promotor", "Rina Maharani"), rows)
            // Index 4 is Rina under Promotor, and the click goes to her item layout.
            app.row(home, R.id.recyclerview, 4).findViewById<View>(R.id.constraintLayout_item).performClick()
            val detail = app.detail(home, "Rina Maharani")
            assertEquals(0, detail.intent.getIntExtra("extra_from_type", -1))
            assertEquals(1, detail.intent.getIntExtra("extra_type", -1))
            assertEquals("Promotor", detail.text(R.id.textView_lecturer_status))
        }
    }

    @Test
    fun searchMatchingNobodyShowsTheEmptyState() {
        AppRun().use { app ->
            val home = app.lecturer(1)
            val fragment = app.search(home, "nobody-by-this-name")
            // On failure the message is the dumped view tree of the home.
            assertTrue(AppRun.describe(home.window.decorView),
                app.idleUntil { fragment.textViewEmpty.visibility == View.VISIBLE && fragment.recyclerView.visibility == View.GONE })
        }
    }
}

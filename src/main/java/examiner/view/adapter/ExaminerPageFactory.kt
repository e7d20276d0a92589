/*
 * Maps a tab position to a new ExaminerListFragment, storing the position under "mentor_position",
 * and pairs it with the title at that index of pages.
 */
package examiner.view.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cyrivan.itdivision.features.lecturer.examiner.view.ExaminerListFragment

class ExaminerPageFactory(private val pages: List<String>) : Function1<Int, Pair<Fragment, String>> {

    override fun invoke(position: Int): Pair<Fragment, String> {
        return ExaminerListFragment().apply {
            arguments = bundleOf("mentor_position" to position)
        } to pages[position]
    }
}

/*
 * Creates one tab per position: a new MentorListFragment that carries its index as
 * "mentor_position", paired with the matching title.
 */
package app.mentor.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cyrivan.itdivision.features.lecturer.mentor.view.MentorListFragment

class MentorTabFactory(
    private val positions: List<String>
) : (Int) -> Pair<Fragment, String> {
    /**
     * Position must be a valid index into positions, or the lookup throws.
     */
    override fun invoke(position: Int): Pair<Fragment, String> {
        return MentorListFragment().apply {
            arguments = bundleOf("mentor_position" to position)
        } to positions[position]
    }

}

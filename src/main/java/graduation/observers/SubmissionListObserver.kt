/*
 * Replaces the fragment adapter's items with each newly observed list and then redraws the whole
 * list.
 */
package graduation.observers

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.graduation.GraduationFragment

class SubmissionListObserver<T>(
    private val fragment: GraduationFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast to List<Nothing> only checks that the value is a List and does not check its
        // element types.
        val list = t as List<Nothing>
        fragment.adapter.items.clear()
        fragment.adapter.items.addAll(list)
        fragment.adapter.notifyDataSetChanged()
    }
}

/*
 * Shows the empty-student container only when an incoming status list is empty, then passes the
 * same list to the fragment's adapter.
 */
package app.mentor.ui

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel
import cyrivan.itdivision.features.lecturer.mentor.view.MentorListFragment

class EmptyStateObserver<T>(
    private val fragment: MentorListFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast: the value must be a List of StudentStatusModel, otherwise this throws.
        val res = value as List<StudentStatusModel>
        fragment.binding.containerEmptyStudent.apply {
            visibility = if (res.isEmpty()) View.VISIBLE
            else View.GONE
        }
        fragment.adapter.setItems(res)
    }
}

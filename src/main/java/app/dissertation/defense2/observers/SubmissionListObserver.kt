/*
 * Replaces the whole list in the fragment's adapter with each observed list, then redraws every
 * row.
 */
package app.dissertation.defense2.observers

import androidx.lifecycle.Observer

import cyrivan.itdivision.features.student.milestone.view.cyrira2.STBListFragment

class SubmissionListObserver<T>(private val fragment : STBListFragment) : Observer<T>  {
    override fun onChanged(it: T) {
        // The cast is unchecked, so the element types are not verified here.
        val submissions = it as List<Nothing>
        fragment.adapter.run {
            subsList.clear()
            subsList.addAll(submissions)
            notifyDataSetChanged()
        }
    }
}

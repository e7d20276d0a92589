/*
 * Copies each list the LiveData emits into the fragment's navigation adapter.
 */
package app.milestone.valdaria.bindings

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.model.Subs
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.SPListFragment

class SubsListObserver(private val fragment: SPListFragment) : Observer<List<Subs>> {

    override fun onChanged(list: List<Subs>) {
        // Clearing before addAll replaces the old items rather than appending to them, so an empty
        // list empties the adapter. notifyDataSetChanged then redraws every row.
        fragment.navigationAdapter.subs.clear()
        fragment.navigationAdapter.subs.addAll(list)
        fragment.navigationAdapter.notifyDataSetChanged()
    }
}

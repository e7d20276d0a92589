/*
 * Swaps the list activity between its empty-state text and its recycler view, depending on whether
 * the observed list has items.
 */
package app.milestone.symposium.listeners

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationListActivity

class ListContentObserver(private val activity: SymposiumDissertationListActivity) : Observer<List<Any>> {
    override fun onChanged(t: List<Any>?) {
        // On null or empty input the adapter's old items are left in place, and only the
        // visibility changes.
        if (t.isNullOrEmpty()) {
            activity.textViewEmpty.visibility = View.VISIBLE
            activity.recyclerView.visibility = View.GONE
        } else {
            activity.adapter.items.clear()
            // The unchecked cast lets the untyped list fill the adapter's item list.
            activity.adapter.items.addAll(t as List<Nothing>)
            activity.adapter.notifyDataSetChanged()

            activity.textViewEmpty.visibility = View.GONE
            activity.recyclerView.visibility = View.VISIBLE
        }
    }
}

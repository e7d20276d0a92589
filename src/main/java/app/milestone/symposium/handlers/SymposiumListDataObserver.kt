/*
 * Shows either the symposium list or its empty text when the observed list changes. A null or
 * empty list hides the list and shows the empty text, leaving the adapter's earlier items in
 * place. Otherwise the visibilities flip and the adapter's items are replaced wholesale.
 */
package app.milestone.symposium.handlers

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumListActivity

class SymposiumListDataObserver<T>(private val activity: SymposiumListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // Items are handed to the adapter unchanged, whatever its item type is
        val data = t as List<Nothing>?
        if (data.isNullOrEmpty()) {
            activity.textViewEmpty.visibility = View.VISIBLE
            activity.recyclerView.visibility = View.GONE
        } else {
            activity.textViewEmpty.visibility = View.GONE
            activity.recyclerView.visibility = View.VISIBLE
            activity.adapter.items.apply {
                clear()
                addAll(data)
            }
            activity.adapter.notifyDataSetChanged()
        }
    }
}

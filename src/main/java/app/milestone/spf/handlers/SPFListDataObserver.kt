/*
 * Shows either the SPF list or its empty-state text when the observed list changes. A null or
 * empty list shows only the empty text and hides the list. Otherwise the adapter's items are
 * replaced wholesale and the list is shown. Both branches end by calling c() on the activity's
 * skeletonLoader.
 */
package app.milestone.spf.handlers

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFListActivity

class SPFListDataObserver<T>(private val activity: SPFListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // Items are handed to the adapter unchanged, whatever its item type is
        val data = t as List<Nothing>?
        if (data.isNullOrEmpty()) {
            activity.textViewEmpty.visibility = View.VISIBLE
            activity.recyclerView.visibility = View.GONE
            activity.skeletonLoader.c()
        } else {
            activity.adapter.items.apply {
                clear()
                addAll(data)
            }
            // A full refresh is needed because the whole backing list was swapped, not edited item
            // by item.
            activity.adapter.notifyDataSetChanged()
            activity.textViewEmpty.visibility = View.GONE
            activity.recyclerView.visibility = View.VISIBLE
            activity.skeletonLoader.c()
        }
    }
}

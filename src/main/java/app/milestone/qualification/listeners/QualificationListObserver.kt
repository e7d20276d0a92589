/*
 * Shows the qualification list in the activity. When the list is null or empty, it falls back to
 * an empty-state text and hides the header, the list and the download button.
 */
package app.milestone.qualification.listeners

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListActivity

class QualificationListObserver<T>(private val activity: QualificationListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The value must be a List or null; otherwise the cast throws.
        val it = t as List<Any>?
        if (it.isNullOrEmpty()) {
            activity.textViewHeader.visibility = View.GONE
            activity.recyclerView.visibility = View.GONE
            activity.textViewEmpty.visibility = View.VISIBLE
            activity.buttonDownload.visibility = View.GONE
        } else {
            activity.textViewHeader.visibility = View.VISIBLE
            activity.recyclerView.visibility = View.VISIBLE
            activity.textViewEmpty.visibility = View.GONE
            // Clearing first makes each emission replace the rows instead of adding to them.
            activity.adapter.items.clear()
            activity.adapter.items.addAll(it)
            activity.adapter.notifyDataSetChanged()
        }
    }
}

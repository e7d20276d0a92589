/*
 * Shows the qualification list in the fragment. When the list is null or empty, it shows an
 * empty-state text instead and hides the header, the list and the download button.
 */
package app.milestone.qualification.listeners

import androidx.lifecycle.Observer
import app.util.text.gone
import app.util.text.visible
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListFragment

class QualificationListFragmentObserver(private val fragment: QualificationListFragment) : Observer<List<Any>?> {
    override fun onChanged(t: List<Any>?) {
        if (t.isNullOrEmpty()) {
            fragment.textViewHeader.gone()
            fragment.recyclerView.gone()
            fragment.textViewEmpty.visible()
            fragment.buttonDownload.gone()
        } else {
            // When items exist, the download button is not touched here.
            fragment.textViewHeader.visible()
            fragment.recyclerView.visible()
            fragment.textViewEmpty.gone()
            // The adapter contents are replaced rather than appended to, and then every row is
            // redrawn.
            fragment.adapter.items.clear()
            fragment.adapter.items.addAll(t)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}

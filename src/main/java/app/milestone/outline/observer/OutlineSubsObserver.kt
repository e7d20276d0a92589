/*
 * Shows outline submission statuses on the list fragment. For a student, it first sets a status
 * line from the first two entries. The adapter then receives the whole list and the first entry's
 * status, and redraws every row.
 */
package app.milestone.outline.observer

import androidx.lifecycle.Observer
import app.util.text.setVisible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Subs
import cyrivan.itdivision.features.student.milestone.view.outline.OutlineListFragment

class OutlineSubsObserver(private val fragment: OutlineListFragment) : Observer<List<Subs>> {
    override fun onChanged(subs: List<Subs>) {
        // the draft outline status text is only shown for the student role
        if (fragment.isMhsRole){
            // If the first entry is not done, the not-uploaded text is shown. If the first is done
            // and the second is not, the done text is shown. If both are done, the text is left
            // unchanged. An empty list throws.
            if (subs[0].status == "done"){
                if (subs[1].status != "done"){
                    fragment.statusTextView.text = fragment.resources.getText(R.string.draft_outline_done)
                    fragment.statusTextView.setVisible()
                }
            } else {
                fragment.statusTextView.text = fragment.resources.getText(R.string.not_uploaded_draft_outline)
                fragment.statusTextView.setVisible()
            }
        }

        fragment.subsStatusAdapter.apply {
            val status = subs[0].status
            this.subs = subs
            this.status = status
            notifyDataSetChanged()
        }

        // hide the skeleton placeholder once data arrived
        fragment.skeletonRecyclerView.c()
    }

}

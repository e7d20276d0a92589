/*
 * Reacts to the outline list's loading flag: true hides the content view and then runs the
 * skeleton step, while false changes nothing here.
 */
package app.milestone.outline.observer

import androidx.lifecycle.Observer
import app.util.text.setGone
import cyrivan.itdivision.features.student.milestone.view.outline.OutlineListFragment

class OutlineLoadingObserver(private val fragment: OutlineListFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            fragment.contentView.setGone()
            // show the skeleton placeholder while loading
            fragment.skeletonRecyclerView.b()
        }
    }

}

/*
 * Drives the list fragment's loading placeholders from a Boolean LiveData value. True shows both
 * skeleton views and false hides both, so the two always switch together.
 */
package app.milestone.valdaria.bindings

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.SPListFragment

class SkeletonToggleObserver(private val fragment: SPListFragment) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        if(loading) {
            fragment.skeleton.show()
            fragment.skeletonRecyclerView.show()
        } else {
            fragment.skeleton.hide()
            fragment.skeletonRecyclerView.hide()
        }
    }
}

/*
 * Maps a Boolean to both skeleton views on the qualification fragment: true calls b on each and
 * false calls c on each, always skeleton first, then skeletonRecyclerView.
 */
package app.milestone.qualification.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListFragment

class SkeletonFragmentObserver(private val fragment: QualificationListFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            fragment.skeleton.b()
            fragment.skeletonRecyclerView.b()
        } else {
            fragment.skeleton.c()
            fragment.skeletonRecyclerView.c()
        }
    }
}

/*
 * Maps a Boolean flag onto skeletonRecyclerView: true calls b() and false calls c(); a value that
 * is not a Boolean fails the cast.
 */
package app.milestone.symposium.handlers

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumListActivity

class SymposiumListSkeletonObserver<T>(private val activity: SymposiumListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if (t as Boolean) {
            activity.skeletonRecyclerView.b()
        } else {
            activity.skeletonRecyclerView.c()
        }
    }
}

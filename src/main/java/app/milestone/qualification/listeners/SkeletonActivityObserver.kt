/*
 * Maps a Boolean from LiveData to skeletonRecyclerView: true calls b and false calls c, and the
 * value must be a non-null Boolean.
 */
package app.milestone.qualification.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListActivity

class SkeletonActivityObserver<T>(private val activity: QualificationListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if (t as Boolean) activity.skeletonRecyclerView.b()
        else activity.skeletonRecyclerView.c()
    }
}

/*
 * LiveData observer that passes a milestone list to the home fragment's adapter along with the
 * fragment's current subtitle, then calls c() on both skeleton views.
 */
package app.home.student.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.home.student.view.HomeStudentFragment
import cyrivan.itdivision.features.student.milestone.model.Milestone

class LecturerListObserver<T>(private val fragment: HomeStudentFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The observed value must be a List<Milestone>. T is not checked at compile time.
        val listMilestone = t as List<Milestone>
        // Reading adapterLazy.value creates the lazy adapter on first use.
        fragment.adapterLazy.value.updateMilestones(listMilestone, fragment.subtitle, false)
        // Data has arrived: take both skeletons out of their loading state
        fragment.skeleton.c()
        fragment.skeletonRecyclerView.c()
    }
}

/*
 * Turns each Boolean emitted to this observer into calls on both skeleton views of the fragment,
 * calling b() on each when true and c() on each when false.
 */
package app.researchresult.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.SHPListFragment

class ResultSkeletonObserver<T>(private val fragment: SHPListFragment) : Observer<T> {
    override fun onChanged(item: T) {
        val isLoading = item as Boolean?
        if (isLoading!!) {
            fragment.skeleton.b()
            fragment.skeletonRecyclerView.b()
        } else {
            fragment.skeleton.c()
            fragment.skeletonRecyclerView.c()
        }
    }
}

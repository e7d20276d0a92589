/*
 * Maps each observed Boolean onto the fragment's two skeleton views. True calls b on both of them,
 * and false calls c on both and makes the header visible.
 */
package app.dissertation.defense2.observers

import android.view.View

import androidx.lifecycle.Observer

import cyrivan.itdivision.features.student.milestone.view.cyrira2.STBListFragment

class SkeletonVisibilityObserver<T>(private val fragment: STBListFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // A value that is not a Boolean throws ClassCastException.
        if (it as Boolean) {
            fragment.skeleton.b()
            fragment.skeletonRecyclerView.b()
        } else {
            fragment.skeleton.c()
            fragment.skeletonRecyclerView.c()
            fragment.textViewHeader.visibility = View.VISIBLE
        }
    }
}

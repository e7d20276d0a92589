/*
 * Maps each observed loading flag onto the fragment's two skeleton views: true calls b on both of
 * them, and false calls c on both.
 */
package graduation.observers

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.graduation.GraduationFragment

class SkeletonVisibilityObserver<T>(
    private val fragment: GraduationFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast throws if the observed value is not a Boolean, and a null value throws too.
        val loading = t as Boolean
        if (loading) {
            fragment.skeleton.b()
            fragment.skeletonRecyclerView.b()
        } else {
            fragment.skeleton.c()
            fragment.skeletonRecyclerView.c()
        }
    }
}

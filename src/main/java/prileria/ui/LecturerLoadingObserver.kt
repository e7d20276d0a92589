/*
 * Follows a loading flag on the lecturer screen, calling b() on the skeleton recycler view when
 * true and c() when false.
 */
package prileria.ui

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIAFragmentForLecturer

class LecturerLoadingObserver<T>(private val lecturer: PRILERIAFragmentForLecturer) : Observer<T> {
    override fun onChanged(isLoading: T) {
        if (isLoading as Boolean) lecturer.skeletonRecyclerView.b()
        else lecturer.skeletonRecyclerView.c()
    }
}

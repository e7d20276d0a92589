/*
 * Calls b() on the lecturer fragment's skeleton recycler view when the observed Boolean is true
 * and c() when it is false.
 */
package app.valdaria.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESFragmentForLecturer

class LecturerSkeletonObserver<T>(private val lecturer: SPRESFragmentForLecturer) : Observer<T> {
    override fun onChanged(t: T) {
        if (t as Boolean) {
            lecturer.skeletonRecyclerView.b()
        } else {
            lecturer.skeletonRecyclerView.c()
        }
    }
}

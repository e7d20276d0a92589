/*
 * Callback for a tapped lecturer. It passes the fragment's code and the lecturer's fullname to
 * onLecturerSelected, then dismisses the fragment.
 */
package app.milestone.listeners

import cyrivan.itdivision.features.student.detail.model.LecturerForStudentModel
import cyrivan.itdivision.features.student.milestone.view.SearchLecturerFragment

class LecturerSelectListener(val fragment: SearchLecturerFragment) : (LecturerForStudentModel) -> Unit {
    override fun invoke(lecturer: LecturerForStudentModel) {
        fragment.onLecturerSelected.select(fragment.code, lecturer.fullname)
        fragment.dismiss()
    }
}

/*
 * Handles a tap on a student status by asking the fragment's service to show a range for that
 * student's accessID.
 */
package app.mentor.ui

import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel
import cyrivan.itdivision.features.lecturer.mentor.view.MentorListFragment

class StudentStatusClickHandler(
    private val fragment: MentorListFragment
) : (StudentStatusModel) -> Unit {
    override fun invoke(studentStatus: StudentStatusModel) {
        // Reading serviceLazy.value creates the service on the first tap; the fragment's
        // mentorPosition is passed along.
        fragment.serviceLazy.value.showRange(
            fragment.binding.root.context,
            studentStatus.accessID,
            0,
            fragment.mentorPosition
        )
    }
}

/*
 * Observer that renders a student's profile into StudentProfileActivity's binding: each change
 * fills the name, NIM, program, expertise, term, semester and supervisor text views, then hides
 * the loading skeleton.
 */
package student.detail.listeners

import androidx.lifecycle.Observer
import app.util.view.ViewUtils
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import cyrivan.itdivision.features.student.detail.view.StudentProfileActivity

class StudentProfileObserver<T>(
    private val profileActivity: StudentProfileActivity
) : Observer<T> {

    override fun onChanged(o: T) {
        // Only StudentDetailModel values may be observed; any other T makes this cast throw
        // ClassCastException.
        val profile = o as StudentDetailModel

        with(profileActivity.binding) {
            textViewNameStudentMyProfile.text = ViewUtils.toDisplayText(profile.fullname)
            textViewNimStudentMyProfile.text = ViewUtils.toDisplayText(profile.nim)
            textViewProgramStudent.text = ViewUtils.toDisplayText(profile.acadOrg)
            textViewExpertiseStudent.text = ViewUtils.toDisplayText(profile.acadPlanDesc)
            // Nested fields use safe calls, so a missing term or supervisor passes null on to
            // ViewUtils.toDisplayText.
            textViewTermsStudent.text = ViewUtils.toDisplayText(profile.registeredTerm?.name)
            textViewSemesterStudent.text = profile.semester.toString()
            textViewMentorStudent.text = ViewUtils.toDisplayText(profile.mentor?.fullname)
            textViewPromotorStudent.text = ViewUtils.toDisplayText(profile.promotor?.fullname)
            textViewCoPromotor1Student.text = ViewUtils.toDisplayText(profile.coPromotorI?.fullname)
            textViewCoPromotor2Student.text = ViewUtils.toDisplayText(profile.coPromotorII?.fullname)
        }
        profileActivity.skeleton.hide()
    }

}

/*
 * Observer that fills the profile screen from a StudentDetailModel. Each text field gets its value
 * through ViewUtils.orDash. Each supervisor row starts as the lecturer's name followed by " - ",
 * and that prefix is passed to AppUtils.setDecodedText along with the lecturer's code. c() is
 * called on the skeleton only after every field is set.
 */
package app.home.student.listeners

import androidx.lifecycle.Observer
import app.util.text.AppUtils
import app.util.view.ViewUtils
import cyrivan.itdivision.features.home.student.view.MyProfileStudentActivity
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel

class StudentDetailObserver<T>(private val activity: MyProfileStudentActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as StudentDetailModel

        activity.textViewName.setText(ViewUtils.orDash(data.fullname))
        activity.textViewID.setText(ViewUtils.orDash(data.nim))
        activity.textViewEmail.setText(ViewUtils.orDash(data.email))
        activity.textViewProgram.setText(ViewUtils.orDash(data.acadOrg))
        activity.textViewExpertise.setText(ViewUtils.orDash(data.acadPlanDesc))
        // The safe call passes null on to orDash when registeredTerm is missing.
        activity.textViewTerms.setText(ViewUtils.orDash(data.registeredTerm?.name))
        // toString() runs before orDash, so orDash receives the text form of semester, not the raw
        // value.
        activity.textViewSemester.setText(ViewUtils.orDash(data.semester.toString()))

        // If mentor is null, the code passed is null and the name part is whatever orDash returns
        // for null, still followed by " - ". The same pattern repeats for the next three rows.
        AppUtils.setDecodedText(data.mentor?.lecturerCode, StringBuilder().append(ViewUtils.orDash(data.mentor?.fullname)).append(" - "), activity.textViewMentor)
        AppUtils.setDecodedText(data.promotor?.lecturerCode, StringBuilder().append(ViewUtils.orDash(data.promotor?.fullname)).append(" - "), activity.textViewPromotor)
        AppUtils.setDecodedText(data.coPromotorI?.lecturerCode, StringBuilder().append(ViewUtils.orDash(data.coPromotorI?.fullname)).append(" - "), activity.textViewCoPromotorI)
        AppUtils.setDecodedText(data.coPromotorII?.lecturerCode, StringBuilder().append(ViewUtils.orDash(data.coPromotorII?.fullname)).append(" - "), activity.textViewCoPromotorII)

        activity.skeleton.c()
    }
}

/*
 * Rebuilds the signed-in student's profile from values saved under string keys through Logger.get,
 * with no network call. Each value is converted with toStringValue or toIntValue and grouped into
 * term, mentor and supervisor objects. These are assembled into one StudentDetailModel, which is
 * posted to studentDetail before the loading indicator is hidden.
 */
package app.student.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.Logger
import app.util.text.toIntValue
import app.util.text.toStringValue
import cyrivan.itdivision.features.student.detail.model.CoPromotorI
import cyrivan.itdivision.features.student.detail.model.CoPromotorII
import cyrivan.itdivision.features.student.detail.model.Mentor
import cyrivan.itdivision.features.student.detail.model.Promotor
import cyrivan.itdivision.features.student.detail.model.RegisteredTerm
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import kotlinx.coroutines.launch

fun MyProfileStudentViewModel.getStudentProfileData() {
    viewModelScope.launch {

        // The null second argument is the default passed to Logger.get. Key names must match those
        // used when the values were stored; for example, "Student Mentor" is written by
        // getStudentDetail.
        val studentName = Logger.get("Current Student", null).toStringValue()
        val studentNim  = Logger.get("Student NIM", null).toStringValue()
        val studentEmail = Logger.get("studentEmail", null).toStringValue()
        val studentAcadOrg = Logger.get("Student Acad Org", null).toStringValue()
        val studentAcadPlanDesc = Logger.get("studentAcadPlanDesc", null).toStringValue()

        val studentRegisteredTerms = Logger.get("studentRegisteredTerms", null).toStringValue()
        val studentRegisteredTermsObj = RegisteredTerm( studentRegisteredTerms, null, null)

        // The semester is the only value read as a number, through toIntValue.
        val studentSemester = Logger.get("studentSemester" , null).toIntValue()
        val studentMentorName = Logger.get("Student Mentor", null).toStringValue()
        val studentMentorCode = Logger.get("studentMentorCodeDetail", null).toStringValue()
        // The mentor and each supervisor object take null first, then the name and the code in the
        // last two positions.
        val studentMentorObj = Mentor( null, studentMentorName, studentMentorCode)

        val studentPromotorName = Logger.get("studentPromotorDetail", null).toStringValue()
        val studentPromotorCode = Logger.get("studentPromotorCodeDetail", null).toStringValue()
        val studentPromotorObj = Promotor( null, studentPromotorName, studentPromotorCode)

        val studentCoPromotorIName = Logger.get("studentCoPromotorIDetail", null).toStringValue()
        val studentCoPromotorICode = Logger.get("studentCoPromotorICodeDetail", null).toStringValue()
        val studentCoPromotorIObj = CoPromotorI( null, studentCoPromotorIName, studentCoPromotorICode)

        val studentCoPromotorIIName = Logger.get("studentCoPromotorIIDetail", null).toStringValue()
        val studentCoPromotorIICode = Logger.get("studentCoPromotorIICodeDetail", null).toStringValue()
        val studentCoPromotorIIObj = CoPromotorII( null, studentCoPromotorIIName, studentCoPromotorIICode)

        // Arguments are positional, so their order must match the StudentDetailModel constructor.
        // Fields that are not kept locally are passed as null, and the two flags are passed as
        // false.
        val data = StudentDetailModel(
            studentAcadOrg,
            null,
            studentAcadPlanDesc,
            null,
            null,
            studentCoPromotorIObj,
            studentCoPromotorIIObj,
            null,
            studentEmail,
            studentName,
            false,
            false,
            null,
            studentMentorObj,
            studentNim,
            studentPromotorObj,
            studentRegisteredTermsObj,
            studentSemester,
            null)

        /* Post Value To Observer of Student Detail */
        studentDetail.postValue(data)

        // This is called after postValue has queued the data for observers.
        hideLoading()
    }
}

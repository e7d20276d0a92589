/*
 * Holds one counselling entry's full detail in a data class; academicTerm, attachment, lecturer,
 * lecturerRole, notes, verification and relatedLecturer may be null.
 */
package cyrivan.itdivision.features.student.consultation.model.counselling

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Attachment
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.detail.model.Verification

/**
 * relatedLecturer is the only var, so it can be reassigned after construction, which changes this
 * object's equals and hashCode results.
 */
data class CounsellingDetailModel(
    val academicTerm: AcademicTerm?,
    val askToVerify: Boolean,
    val attachment: Attachment?,
    val counselingDate: String,
    val counselingTime: String,
    val id: String,
    val lecturer: Lecturer?,
    val lecturerRole: String?,
    val name: String,
    val notes : String?,
    val status: String,
    val student: Student,
    val submissionDate : String,
    val verification: Verification?,
    val thisIsMe : Boolean,
    var relatedLecturer : String?
)

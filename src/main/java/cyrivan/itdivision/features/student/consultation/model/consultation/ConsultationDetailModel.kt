/*
 * Holds the full record of one consultation (its student, optional lecturer, term, attachment,
 * notes and verification) as a data class, so equality, hashing and copy() cover every field.
 */
package cyrivan.itdivision.features.student.consultation.model.consultation

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Attachment
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.detail.model.Verification

/**
 * relatedLecturer is the only var, so it can be filled in after construction; dates and times are
 * kept as plain strings, unparsed.
 */
data class ConsultationDetailModel (
  val academicTerm: AcademicTerm?,
  val askToVerify: Boolean,
  val attachment: Attachment?,
  val consultationDate: String,
  val consultationTime: String,
  val id: String,
  val lecturer: Lecturer?,
  val lecturerRole: String?,
  val name: String,
  val notes: String?,
  val status: String,
  val student: Student,
  val submissionDate: String,
  val thisIsMe: Boolean,
  var relatedLecturer: String?,
  val verification: Verification?
)

/*
 * Holds the shorter form of a consultation, leaving out notes, attachment, verification and
 * askToVerify.
 */
package cyrivan.itdivision.features.student.consultation.model.consultation

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.Student

/**
 * Unlike ConsultationDetailModel, lecturerRole here is non-null; relatedLecturer is again the only
 * mutable field.
 */
data class ConsultationListModel (
  val academicTerm: AcademicTerm?,
  val consultationDate: String,
  val consultationTime: String,
  val id: String,
  val lecturer: Lecturer?,
  val lecturerRole: String,
  val name: String,
  val status: String,
  val student: Student,
  val submissionDate: String,
  val thisIsMe: Boolean,
  var relatedLecturer: String?
)

/*
 * Holds one STTQC list entry with its academic term, assignment and response dates, reviewers,
 * status, student and title.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Reviewer

/**
 * Has the same eight properties as STTQCDetailModel but is a separate type, so instances of the
 * two never compare equal and converting between them means copying each field.
 */
data class STTQCListModel(val academicTerm: AcademicTerm?,
                          val assignmentDate: String,
                          val id: String,
                          val responseDate: String,
                          val reviewers: List<Reviewer>?,
                          val status: String,
                          val student: Student,
                          val title: String)

/*
 * Immutable record of one student's qualification entry, with the overall, verbal test and writing
 * test statuses as raw strings.
 */
package cyrivan.itdivision.features.student.milestone.model.qualification

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

data class QualificationListModel(
    val academicTerm: AcademicTerm?,
    val id: String,
    val status: String,
    val student: Student,
    val submittedDate: String,
    val verbalTestStatus: String,
    val writingTestStatus: String
)

/*
 * Holds one quality-check record: a student, a title, a status string, and assignment and response
 * dates kept as unparsed strings.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Reviewer

/**
 * Only the academic term and the reviewer list may be null.
 */
data class STBQCDetailModel(
    val academicTerm: AcademicTerm?,
    val assignmentDate: String,
    val id: String,
    val responseDate: String,
    val reviewers: List<Reviewer>?,

    val status: String,
    val student: Student,
    val title: String
)

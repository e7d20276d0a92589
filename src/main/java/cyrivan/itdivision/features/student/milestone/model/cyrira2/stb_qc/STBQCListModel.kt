/*
 * Carries the same eight properties as STBQCDetailModel, with the same types and nullability, but
 * as a separate type it never compares equal to one.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Reviewer

data class STBQCListModel(
    val academicTerm: AcademicTerm?,
    val assignmentDate: String,
    val id: String,
    val responseDate: String,
    val reviewers: List<Reviewer>?,
    val status: String,
    val student: Student,
    val title: String
)

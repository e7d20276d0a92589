/*
 * Immutable value holding a Student with a title, a status, two dates and reviewers, and equality
 * compares all seven fields.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc

import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Reviewer

data class SPQCDetailModel(
    val assignmentDate: String,
    val id: String,
    val responseDate: String,
    val reviewers: List<Reviewer>?,
    val status: String,
    val student: Student,
    val title: String
)

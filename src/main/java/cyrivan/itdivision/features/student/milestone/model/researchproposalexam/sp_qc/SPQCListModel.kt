/*
 * Has the same seven fields and types as SPQCDetailModel, but the two types never compare equal to
 * each other.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc

import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Reviewer

data class SPQCListModel(
    val assignmentDate: String,
    val id: String,
    val responseDate: String,
    val reviewers: List<Reviewer>?,
    val status: String,
    val student: Student,
    val title: String
)

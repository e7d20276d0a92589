/*
 * Holds one QC entry's details: title, status, assignment and response dates as plain strings, the
 * student, and a reviewer list that may be null.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc

import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Reviewer

/**
 * Field names and types match SHPQCListModel exactly, so values can be copied across one for one.
 */
data class SHPQCDetailModel(
    val assignmentDate: String,
    val id: String,
    val responseDate: String,
    val reviewers: List<Reviewer>?,
    val status: String,
    val student: Student,
    val title: String
)

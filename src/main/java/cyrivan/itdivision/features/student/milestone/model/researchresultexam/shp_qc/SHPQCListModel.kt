/*
 * Holds one row of a QC listing, with the same seven fields as SHPQCDetailModel, including the
 * nullable reviewer list.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc

import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Reviewer

data class SHPQCListModel(
    val assignmentDate: String,
    val id: String,
    val responseDate: String,
    val reviewers: List<Reviewer>?,
    val status: String,
    val student: Student,
    val title: String
)

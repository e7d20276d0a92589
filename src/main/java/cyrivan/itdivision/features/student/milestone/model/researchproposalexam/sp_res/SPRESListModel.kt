/*
 * Holds a student session summary: the same schedule, location, status and title fields as
 * SPRESDetailModel, without dissertation title, attendance, remarks, results or score.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

data class SPRESListModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime: String,
    val status: String,
    val student: Student,
    val title: String,
)

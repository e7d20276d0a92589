/*
 * Holds the full detail of one scheduled student session: date, start and end times as strings,
 * location, titles and status. Academic term, attendance file, remarks, results and total score
 * are nullable, so code reading this model must handle their absence.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.FileAttendance
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.model.TotalScore

data class SPRESDetailModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val dissertationTitle: String,
    val endTime: String,
    val fileAttendance: FileAttendance?,
    val id: String,
    val location: String,
    val remarks: String?,
    val results: List<Result>?,
    val startTime: String,
    val status: String,
    val student: Student,
    val title: String,
    val totalScore: TotalScore?,
)

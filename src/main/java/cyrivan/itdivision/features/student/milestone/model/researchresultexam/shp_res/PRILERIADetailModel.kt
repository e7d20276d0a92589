/*
 * Holds the full record of one dated event for a Student, with its date, start and end times,
 * location, titles and status, plus the optional term, attendance file, results and total score.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.FileAttendance
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.model.TotalScore

/**
 * Only academicTerm, fileAttendance, remarks, results and totalScore may be null, so callers must
 * handle a null results list as well as an empty one.
 */
data class PRILERIADetailModel(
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
    val totalScore: TotalScore?
)

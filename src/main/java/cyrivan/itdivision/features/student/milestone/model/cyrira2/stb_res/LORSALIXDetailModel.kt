/*
 * Holds one detail record with date, start and end times, location, student, titles and status,
 * plus an optional attendance file, results and total score.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Result

/**
 * academicTerm, fileAttendance, remarks, results and totalScore are nullable, so readers must
 * handle their absence; results can be null or an empty list.
 */
data class LORSALIXDetailModel(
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

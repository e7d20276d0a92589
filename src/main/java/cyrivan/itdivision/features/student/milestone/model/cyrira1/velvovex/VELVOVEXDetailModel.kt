/*
 * Immutable detail record for one VELVOVEX entry, joining schedule, location, status and Student
 * with optional academic term, attendance file, remarks, results and TotalScore.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Result

/**
 * Only academicTerm, fileAttendance, remarks, results and totalScore may be null; date and times
 * stay plain strings, so nothing here parses or checks them.
 */
data class VELVOVEXDetailModel(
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

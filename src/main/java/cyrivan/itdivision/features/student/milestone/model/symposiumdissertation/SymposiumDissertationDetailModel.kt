/*
 * Holds one full symposium dissertation record: its schedule, location, title, remarks and status,
 * plus an optional academic term, student, attendance file and results.
 */
package cyrivan.itdivision.features.student.milestone.model.symposiumdissertation

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.FileAttendance
import cyrivan.itdivision.features.student.milestone.model.Result

/**
 * As a data class, equality and copy cover all twelve properties. Only four may be null:
 * academicTerm, fileAttendance, results and student.
 */
data class SymposiumDissertationDetailModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val dissertationTitle: String,
    val endTime: String,
    val fileAttendance: FileAttendance?,
    val id: String,
    val location: String,
    val remarks: String,
    val results: List<Result>?,
    val startTime: String,
    val status: String,
    val student: Student?
)

/*
 * Carries one student's scheduled session: its date, start and end times, location, title and
 * dissertation title, status, the student, the academic term, the attendance file, remarks,
 * per-item results and the total score.
 */
package cyrivan.itdivision.features.student.milestone.model.evmevo

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.FileAttendance
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.model.TotalScore

/**
 * The academic term, attendance file, remarks, results and total score are nullable and must be
 * checked before use, while the student is always present.
 */
data class EvmevoDetailStudentDCSModel(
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

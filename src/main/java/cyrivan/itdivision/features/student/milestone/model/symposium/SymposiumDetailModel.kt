/*
 * Holds one symposium record as an immutable value: every field of the list model plus
 * dissertation title, attendance file, remarks, results and total score.
 */
package cyrivan.itdivision.features.student.milestone.model.symposium

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.FileAttendance
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.model.TotalScore

/**
 * Only academicTerm, results and totalScore may be null, so callers must handle their absence;
 * date and times are kept as raw strings, with no parsing or format check here.
 */
data class SymposiumDetailModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val dissertationTitle: String,
    val endTime: String,
    val fileAttendance: FileAttendance,
    val id: String,
    val location: String,
    val remarks: String,
    val results: List<Result>?,
    val startTime: String,
    val status: String,
    val student: Student,
    val title: String,
    val totalScore: TotalScore?
)

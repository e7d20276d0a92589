/*
 * Holds one SPF record in full: the date, start and end times, location, status, titles and its
 * Student are required. The academic term, file attendance, remarks and results list may be null.
 */
package cyrivan.itdivision.features.student.milestone.model.spf

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.FileAttendance
import cyrivan.itdivision.features.student.milestone.model.Result

/**
 * As a data class, equality, hashCode and copy cover all thirteen constructor properties.
 */
data class SPFDetailModel(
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
    val title: String
)

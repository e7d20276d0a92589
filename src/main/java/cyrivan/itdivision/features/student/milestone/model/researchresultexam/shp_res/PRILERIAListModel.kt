/*
 * Summary form of the same event data: it keeps the Student, term and time fields and drops
 * results, scores and attendance.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

/**
 * academicTerm is the only nullable field, and date and times stay plain strings that are not
 * parsed here.
 */
data class PRILERIAListModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime:  String,
    val status: String,
    val student: Student,
    val submittedDate: String,
    val title: String
)

/*
 * A lighter symposium dissertation summary, without the title, remarks, attendance file or
 * results.
 */
package cyrivan.itdivision.features.student.milestone.model.symposiumdissertation

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

/**
 * Unlike in the detail model, student is non-null here, and only academicTerm may be null.
 */
data class SymposiumDissertationListModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime: String,
    val status: String,
    val student: Student
)

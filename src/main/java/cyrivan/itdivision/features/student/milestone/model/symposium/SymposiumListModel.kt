/*
 * Holds a lighter symposium record whose fields are all found, under the same names, in the detail
 * model.
 */
package cyrivan.itdivision.features.student.milestone.model.symposium

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

/**
 * Only academicTerm may be null; the generated equals compares all nine fields, student included.
 */
data class SymposiumListModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime: String,
    val status: String,
    val student: Student,
    val title: String
)

/*
 * Holds one listed event for a student, with its date, start and end times kept as unparsed
 * strings.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

/**
 * academicTerm may be null and uses the AcademicTerm type from the student detail model, not the
 * graduation one.
 */
data class LORSALIXListModel(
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

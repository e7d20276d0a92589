/*
 * Immutable detail record for one student's titled item, with status, assignment date, reviewers
 * and an optional academic term.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol

import cyrivan.itdivision.features.lecturer.reviewer.model.AcademicTerm
import cyrivan.itdivision.features.lecturer.reviewer.model.Reviewer
import cyrivan.itdivision.features.lecturer.reviewer.model.Student

/**
 * responseDate may be null here, but reviewers may not, though the list can be empty.
 */
data class SHPQCDetailModel (
    val academicTerm: AcademicTerm?,
    val assignmentDate: String,
    val id: String,
    val responseDate: String?,
    val reviewers: List<Reviewer>,
    val status: String,
    val student: Student,
    val title: String
)

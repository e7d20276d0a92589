/*
 * Immutable detail record for one student's titled item, with status, both dates, reviewers and an
 * optional academic term.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol

import cyrivan.itdivision.features.lecturer.reviewer.model.AcademicTerm
import cyrivan.itdivision.features.lecturer.reviewer.model.Reviewer
import cyrivan.itdivision.features.lecturer.reviewer.model.Student

/**
 * Unlike SHPQCDetailModel, responseDate is non-null, so a value must be supplied at construction.
 */
data class SPQCDetailModel (
    val academicTerm: AcademicTerm?,
    val assignmentDate: String,
    val id: String,
    val responseDate: String,
    val reviewers: List<Reviewer>,
    val status: String,
    val student: Student,
    val title: String
)

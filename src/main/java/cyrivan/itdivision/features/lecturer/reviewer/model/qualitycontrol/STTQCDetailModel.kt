package cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol

import cyrivan.itdivision.features.lecturer.reviewer.model.AcademicTerm
import cyrivan.itdivision.features.lecturer.reviewer.model.Reviewer
import cyrivan.itdivision.features.lecturer.reviewer.model.Student

/**
 * Same shape as STBQCDetailModel: academicTerm and reviewers may be null.
 */
data class STTQCDetailModel (
    val academicTerm: AcademicTerm?,
    val assignmentDate: String,
    val id: String,
    val responseDate: String,
    val reviewers: List<Reviewer>?,
    val status: String,
    val student: Student,
    val title: String
)

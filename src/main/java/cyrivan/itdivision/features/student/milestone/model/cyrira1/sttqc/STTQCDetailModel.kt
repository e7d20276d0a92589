/*
 * Carries one STTQC record with its academic term, assignment and response dates, reviewers,
 * status, student and title in read-only properties.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.Reviewer

/**
 * Equality, hashing and copy are generated over all eight properties; only academicTerm and
 * reviewers may be null, and both dates stay unparsed strings.
 */
data class STTQCDetailModel(val academicTerm: AcademicTerm?,
                            val assignmentDate: String,
                            val id: String,
                            val responseDate: String,
                            val reviewers: List<Reviewer>?,
                            val status: String,
                            val student: Student,
                            val title: String)

/*
 * Holds the summary fields of one counselling entry in a data class; unlike the detail model,
 * lecturer is non-null here, so only academicTerm may be null.
 */
package cyrivan.itdivision.features.student.consultation.model.counselling

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.Student

data class CounsellingListModel(
    val academicTerm: AcademicTerm?,
    val counselingDate: String,
    val counselingTime: String,
    val id: String,
    val lecturer: Lecturer,
    val name: String,
    val status: String,
    val student: Student,
    val submissionDate: String
)

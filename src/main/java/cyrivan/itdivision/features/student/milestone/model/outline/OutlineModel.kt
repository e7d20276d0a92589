/*
 * Immutable value for a student's dissertation outline: the title, the attached File, the
 * requested promotor, co-promotors and PA, and the submission details.
 */
package cyrivan.itdivision.features.student.milestone.model.outline

import cyrivan.itdivision.features.student.detail.model.Student
import cyrivan.itdivision.features.student.milestone.model.File

data class OutlineModel(
    val dissertationTitle: String,
    val file: File,
    val id: String,
    val lastEditedBySecretariat: String,
    val requestedCoPromotorI: String,
    val requestedCoPromotorII: String,
    val requestedPA: String,
    val requestedPromotor: String,
    val student: Student,
    val submissionDate: String
)

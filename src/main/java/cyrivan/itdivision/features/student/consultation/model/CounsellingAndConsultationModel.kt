/*
 * Immutable record of an id, a name and a status string, compared by value.
 */
package cyrivan.itdivision.features.student.consultation.model

data class CounsellingAndConsultationModel(
    val id: String,
    val name: String,
    val status: String
)

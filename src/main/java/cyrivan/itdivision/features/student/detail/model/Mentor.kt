/*
 * Immutable mentor identity in which every field is nullable, so readers must handle missing
 * values.
 */
package cyrivan.itdivision.features.student.detail.model

data class Mentor(
    val binusianID: String?,
    val fullname: String?,
    val lecturerCode: String?
)

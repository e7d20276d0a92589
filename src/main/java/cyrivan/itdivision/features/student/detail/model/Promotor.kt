/*
 * Holds the same three nullable identity fields as Mentor, but as a separate type.
 */
package cyrivan.itdivision.features.student.detail.model

data class Promotor(
    val binusianID: String?,
    val fullname: String?,
    val lecturerCode: String?
)

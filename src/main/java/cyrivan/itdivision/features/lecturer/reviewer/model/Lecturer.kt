/*
 * Immutable lecturer record; equal instances match on all three strings.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model

data class Lecturer (
    val binusianID: String,
    val fullname: String,
    val lecturerCode: String
)

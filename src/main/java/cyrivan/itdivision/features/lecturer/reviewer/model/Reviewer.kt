/*
 * Reviewer with nullable attachment and lecturer; mutating isCurrentLecturer changes equals and
 * hashCode.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model

data class Reviewer (
    val binusianID: String,
    val attachment: Attachment?,
    val lecturer: Lecturer?,
    val lecturerRole: String,
    val notes: String,
    var isCurrentLecturer: Boolean
)

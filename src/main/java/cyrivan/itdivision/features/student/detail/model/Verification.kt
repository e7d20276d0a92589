/*
 * Pairs a non-null Attachment with notes and a response date kept as a String.
 */
package cyrivan.itdivision.features.student.detail.model

data class Verification(
    val attachment: Attachment,
    val notes: String,
    val responseDate: String,
)

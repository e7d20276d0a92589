/*
 * Immutable value pairing a filename with a requestCode, compared by both fields.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex

data class FilePeerReview(
    val filename: String,
    val requestCode: String
)

/*
 * Immutable pair of a filename and request code, compared by value.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model

data class Attachment (
    val filename: String,
    val requestCode: String
)

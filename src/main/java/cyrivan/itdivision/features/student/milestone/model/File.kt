/*
 * Holds a filename paired with its request code; both are non-null.
 */
package cyrivan.itdivision.features.student.milestone.model

data class File(
    val filename: String,
    val requestCode: String
)

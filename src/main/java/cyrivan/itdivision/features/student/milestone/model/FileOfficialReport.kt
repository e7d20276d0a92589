/*
 * Holds a filename and request code, shaped like File but a distinct type.
 */
package cyrivan.itdivision.features.student.milestone.model

data class FileOfficialReport(
    val filename: String,
    val requestCode: String
)

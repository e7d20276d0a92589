/*
 * Immutable holder pairing a filename with its requestCode string.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex

data class FileAttendance(
    val filename: String,
    val requestCode: String,
)

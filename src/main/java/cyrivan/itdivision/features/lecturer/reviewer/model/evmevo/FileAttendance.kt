/*
 * Pairs an attendance file's name with its request code string.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

data class FileAttendance(
    val filename: String,
    val requestCode: String
)

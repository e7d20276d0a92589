/*
 * Pairs an attendance filename with its requestCode as one immutable value.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res

data class FileAttendance(
    val filename: String,
    val requestCode: String
)

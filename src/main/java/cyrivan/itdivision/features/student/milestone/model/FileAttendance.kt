/*
 * Pairs a filename with a request code, as a type separate from File.
 */
package cyrivan.itdivision.features.student.milestone.model

data class FileAttendance(val filename: String, val requestCode: String)

/*
 * Holds the file name and request code of an uploaded publication file.
 */
package cyrivan.itdivision.features.student.publication.model

data class FilePublication(
    val filename: String,
    val requestCode: String
)

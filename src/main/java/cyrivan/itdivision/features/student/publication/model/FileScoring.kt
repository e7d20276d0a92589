/*
 * Holds the file name and request code of a Result's scoring file.
 */
package cyrivan.itdivision.features.student.publication.model

data class FileScoring(
    val filename: String,
    val requestCode: String
)

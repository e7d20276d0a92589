/*
 * Immutable filename and requestCode pair; data-class equality compares both strings.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex

data class FileScoring(
    val filename: String,
    val requestCode: String
)

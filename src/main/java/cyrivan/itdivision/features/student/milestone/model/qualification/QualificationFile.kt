/*
 * Immutable pair of a file name and its request code.
 */
package cyrivan.itdivision.features.student.milestone.model.qualification

data class QualificationFile(
    val filename: String,
    val requestCode: String
)

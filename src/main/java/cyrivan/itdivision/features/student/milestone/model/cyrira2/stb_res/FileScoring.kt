/*
 * Pairs a scoring filename with its requestCode as one immutable value.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res

data class FileScoring(
    val filename: String,
    val requestCode: String
)

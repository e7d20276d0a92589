/*
 * Holds one academic term as name, strm and year strings.
 */
package cyrivan.itdivision.features.student.detail.model

data class AcademicTerm(
    val name: String, val strm: String, val year: String
)

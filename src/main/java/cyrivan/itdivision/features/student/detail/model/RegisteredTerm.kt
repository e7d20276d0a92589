/*
 * Immutable term record whose name, strm and year are all nullable strings.
 */
package cyrivan.itdivision.features.student.detail.model

data class RegisteredTerm(
    val name: String?,
    val strm: String?,
    val year: String?
)

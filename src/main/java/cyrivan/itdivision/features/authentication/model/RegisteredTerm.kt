/*
 * Immutable term record of name, strm and year, all held as strings.
 */
package cyrivan.itdivision.features.authentication.model

data class RegisteredTerm(
    val name: String,
    val strm: String,
    val year: String,
)

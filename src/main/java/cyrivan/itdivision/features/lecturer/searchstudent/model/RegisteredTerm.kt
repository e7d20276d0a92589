/*
 * Immutable term value whose three fields are all strings, year included, and are compared by
 * value.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.model

data class RegisteredTerm(
    val name: String,
    val strm: String,
    val year: String
)

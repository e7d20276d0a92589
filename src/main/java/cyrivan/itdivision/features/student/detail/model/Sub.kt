/*
 * Immutable record of three non-null strings, compared by value.
 */
package cyrivan.itdivision.features.student.detail.model

data class Sub(
    val id: String,
    val name: String,
    val status: String
)

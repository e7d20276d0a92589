/*
 * Immutable term record; data-class equality and hashing use both id and name.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model

data class AcademicTerm (
    val id: String,
    val name: String
)

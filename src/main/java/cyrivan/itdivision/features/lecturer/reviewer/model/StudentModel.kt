/*
 * Minimal student pairing of name and nim, compared by value.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model

data class StudentModel (
    val name: String,
    val nim: String
)

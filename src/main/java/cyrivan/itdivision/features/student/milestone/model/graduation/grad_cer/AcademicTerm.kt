/*
 * Names an academic term with three string fields: name, strm and year.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer

data class AcademicTerm(
    val name: String,
    val strm: String,
    val year: String
)

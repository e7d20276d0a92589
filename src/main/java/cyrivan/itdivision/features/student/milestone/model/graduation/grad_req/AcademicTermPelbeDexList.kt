/*
 * Immutable term record holding name, strm and year, all as strings.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

data class AcademicTermPelbeDexList(
    val name: String,
    val strm: String,
    val year: String
)

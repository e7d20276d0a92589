/*
 * Plain holder for a term's name, strm and year, all strings.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

data class AcademicTerm(
    val name: String,
    val strm: String,
    val year: String
)

/*
 * Holds a term's name, strm and year, all kept as plain strings.
 */
package cyrivan.itdivision.features.lecturer.common.model

data class RegisteredTerm(val name: String, val strm: String, val year: String)

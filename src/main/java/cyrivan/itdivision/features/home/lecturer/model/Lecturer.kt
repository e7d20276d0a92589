/*
 * Groups three identifying strings for a lecturer into one immutable, value-compared record.
 */
package cyrivan.itdivision.features.home.lecturer.model

data class Lecturer(
    val binusianID: String,
    val fullname: String,
    val lecturerCode: String
)

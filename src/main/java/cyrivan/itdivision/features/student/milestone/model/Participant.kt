/*
 * Describes one participant with ids, full name, nim and presence flag.
 */
package cyrivan.itdivision.features.student.milestone.model

data class Participant(
    val accessID: String,
    val binusianID: String,
    val fullname: String,
    val isPresent: Boolean,
    val nim: String
)

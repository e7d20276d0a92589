/*
 * Describes a milestone by id, name and status; subs may be null.
 */
package cyrivan.itdivision.features.student.milestone.model

data class Milestone(
    val id: String,
    val name: String,
    val status: String,
    val subs: List<Subs>?
)

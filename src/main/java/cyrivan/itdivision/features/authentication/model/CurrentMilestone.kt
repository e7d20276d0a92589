/*
 * Immutable pair of a milestone id and name, compared by both fields.
 */
package cyrivan.itdivision.features.authentication.model

data class CurrentMilestone(
    val id: String,
    val name: String,
)

/*
 * Immutable milestone id and name; being a data class, it compares by value.
 */
package cyrivan.itdivision.features.home.student.model

data class CurrentMilestone(
    val id: String,
    val name: String
)

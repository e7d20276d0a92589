/*
 * Immutable value holding a milestone id and its name; equality compares both fields.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.model

data class CurrentMilestone(
    val id: String,
    val name: String
)

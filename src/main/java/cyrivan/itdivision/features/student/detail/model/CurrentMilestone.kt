/*
 * Identifies the current milestone by id and name, both non-null strings.
 */
package cyrivan.itdivision.features.student.detail.model

data class CurrentMilestone(
    val id: String, val name: String
)

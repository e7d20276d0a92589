/*
 * Holds a milestone's id and name as strings, compared by value.
 */
package cyrivan.itdivision.features.lecturer.common.model

data class CurrentMilestone(val id: String, val name: String)

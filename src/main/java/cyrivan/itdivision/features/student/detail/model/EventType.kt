/*
 * Groups an event category's id and name with a boolean flag.
 */
package cyrivan.itdivision.features.student.detail.model

data class EventType(
    val hasCustomName: Boolean,
    val id: String,
    val name: String
)

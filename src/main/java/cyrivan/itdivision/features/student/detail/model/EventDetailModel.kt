/*
 * Holds one event's details as read-only values; date, times and status stay strings, with type
 * and participants nested.
 */
package cyrivan.itdivision.features.student.detail.model

data class EventDetailModel(
    val acadOrg: String,
    val date: String,
    val endTime: String,
    val eventType: EventType,
    val id: String,
    val location: String,
    val name: String,
    val startTime: String,
    val status: String,
    val speaker:String,
    val studentParticipants: List<StudentParticipant>
)

/*
 * Same event fields as EventDetailModel minus type, speaker and participants, all kept as strings.
 */
package cyrivan.itdivision.features.student.detail.model

data class EventListModel(
    val acadOrg: String,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val name: String,
    val startTime: String,
    val status: String
)

package cyrivan.itdivision.features.home.notification.model

/**
 * One notification row. date is the server timestamp text; howManyAgo is filled on the client.
 */
data class Data(
    val id: String?,
    val title: String?,
    val body: String?,
    val date: String?,
    var isRead: Boolean,
    val data: NotificationData,
    var howManyAgo: String? = null
)

/**
 * notificationKey picks the screen to open, activityID the record, userAccessID the student.
 */
data class NotificationData(
    val notificationKey: String?,
    val activityID: String?,
    val userAccessID: String?
)

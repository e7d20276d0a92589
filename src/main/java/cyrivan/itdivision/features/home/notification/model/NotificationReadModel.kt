/*
 * Request body that tells the server one notification's new read state.
 */
package cyrivan.itdivision.features.home.notification.model

data class NotificationReadModel(
    val id: String?,
    val isRead: Boolean
)

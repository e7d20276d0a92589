/*
 * Holds one page of notifications with the server's paging totals.
 */
package cyrivan.itdivision.features.home.notification.model

data class NotificationListModel(
    val data: List<Data>?,
    val page: Int,
    val size: Int,
    val totalPages: Int,
    val totalRecords: Int
)

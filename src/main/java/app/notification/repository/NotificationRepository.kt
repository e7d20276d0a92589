/*
 * Contract for loading paged notifications and marking them read; both calls suspend and report
 * their outcome through ApiResult.
 */
package app.notification.repository

import app.network.ApiResult
import cyrivan.itdivision.features.home.notification.model.NotificationListModel
import cyrivan.itdivision.features.home.notification.model.NotificationReadModel

interface NotificationRepository {
    suspend fun getListNotification(headers: List<String>, page: Int): ApiResult<NotificationListModel>
    /**
     * The success payload type is left open.
     */
    suspend fun markReadNotification(reads: NotificationReadModel): ApiResult<*>
}

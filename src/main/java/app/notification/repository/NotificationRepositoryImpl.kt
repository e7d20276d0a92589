/*
 * Delegates each call to the Retrofit data source and converts the response with the inherited
 * responseToResult; the network checker is only passed on to that mapper base.
 */
package app.notification.repository

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.home.notification.model.NotificationListModel
import cyrivan.itdivision.features.home.notification.model.NotificationReadModel
import cyrivan.itdivision.features.home.notification.source.NotificationDataSource

class NotificationRepositoryImpl(
    private val dataSource: NotificationDataSource,
    stateManager: NetworkStateChecker
) : NotificationRepository, ApiResultMapper(stateManager) {
    override suspend fun getListNotification(
        headers: List<String>,
        page: Int
    ): ApiResult<NotificationListModel> {
        // Any exception from the request or the mapping becomes a Failure that carries only the
        // message, so the original type and stack trace are lost and the message may be null.
        return try {
            responseToResult(
                dataSource.getUpListNotification(
                    headers,
                    page
                )
            )
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun markReadNotification(reads: NotificationReadModel): ApiResult<*> {
        return try {
            // Wrapped the same way as the list call.
            responseToResult(dataSource.markReadNotification(reads))
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }
}

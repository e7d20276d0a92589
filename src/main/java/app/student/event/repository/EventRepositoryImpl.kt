/*
 * Implements EventRepository by calling the Retrofit data source and turning each response into an
 * ApiResult with the inherited responseToResult. The ApiResultMapper base is built with the
 * network state checker passed in.
 */
package app.student.event.repository

import cyrivan.itdivision.features.student.detail.model.EventDetailModel
import cyrivan.itdivision.features.student.detail.model.EventListModel
import cyrivan.itdivision.features.student.event.source.EventDataSource

import app.network.ApiResult
import app.network.NetworkStateChecker

import app.repository2.ApiResultMapper

class EventRepositoryImpl(
    private val dataSource: EventDataSource,
    stateManager: NetworkStateChecker
) : ApiResultMapper(stateManager),
    EventRepository {
    override suspend fun getStudentEvent(studentNumber: String): ApiResult<List<EventListModel>> {
        return try {
            val response = dataSource.getStudentEvent(studentNumber)
            responseToResult(response)
        } catch (e: Exception) {
            // Any exception from the request or the mapping becomes a Failure that keeps only the
            // message. The original type and stack trace are dropped.
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getStudentEventDetail(eventId: String): ApiResult<EventDetailModel> {
        return try {
            val response = dataSource.getStudentEventDetail(eventId)
            responseToResult(response)
        } catch (e: Exception) {
            // Same handling as the list call, so the message here may be null.
            ApiResult.Failure(Exception(e.message))
        }
    }
}

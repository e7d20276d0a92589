/*
 * Contract for loading a student's events and one event's details. Both calls suspend and return
 * their outcome as an ApiResult.
 */
package app.student.event.repository

import cyrivan.itdivision.features.student.detail.model.EventDetailModel
import cyrivan.itdivision.features.student.detail.model.EventListModel

import app.network.ApiResult

interface EventRepository {
    suspend fun getStudentEvent(studentNumber: String): ApiResult<List<EventListModel>>
    suspend fun getStudentEventDetail(eventId: String): ApiResult<EventDetailModel>
}

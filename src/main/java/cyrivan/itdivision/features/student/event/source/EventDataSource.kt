/*
 * Declares two Retrofit calls for student events. The list is queried by the student's AccessID
 * and the detail by the event's ID parameter; both return the raw Response around a BaseModel.
 */
package cyrivan.itdivision.features.student.event.source

import com.radyalabs.base.model.BaseModel
import cyrivan.itdivision.features.student.detail.model.EventDetailModel
import cyrivan.itdivision.features.student.detail.model.EventListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EventDataSource {
    @GET("student/event")
    suspend fun getStudentEvent(@Query("AccessID") studentNumber: String): Response<BaseModel<List<EventListModel>>>

    @GET("event/detail")
    suspend fun getStudentEventDetail(@Query("ID") eventId: String): Response<BaseModel<EventDetailModel>>
}

/*
 * Declares Retrofit calls for notifications: a paged list filtered by category, and marking one
 * notification read.
 */
package cyrivan.itdivision.features.home.notification.source

import com.radyalabs.base.model.BaseModel
import cyrivan.itdivision.features.home.notification.model.NotificationListModel
import cyrivan.itdivision.features.home.notification.model.NotificationReadModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationDataSource {
    /**
     * headers are the selected categories (CNSL, CSTN, ...), sent as repeated Type parameters;
     * page is 1-based.
     */
    @GET("notification")
    suspend fun getUpListNotification(
        @Query("Type") headers: List<String>,
        @Query("Page") page: Int
    ): Response<BaseModel<NotificationListModel>>

    /**
     * Both calls return the raw Response, so callers check isSuccessful and a null body
     * themselves. reads carries the id and isRead.
     */
    @POST("notification/read")
    suspend fun markReadNotification(@Body reads: NotificationReadModel): Response<BaseModel<Any>>
}

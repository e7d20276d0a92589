/*
 * Declares the lecturer dashboard HTTP calls for Retrofit. Each is a suspend function that returns
 * the raw Response, so callers can check the HTTP status as well as the BaseModel envelope. The
 * summary calls take no arguments. Each /list variant takes a page number, and the
 * upcoming-activity list also takes a type filter. Logout posts an FCM token body.
 */
package cyrivan.itdivision.features.home.lecturer.source

import com.radyalabs.base.model.BaseModel
import cyrivan.itdivision.features.home.lecturer.model.FCMTokenModel
import cyrivan.itdivision.features.home.lecturer.model.StatisticModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.DataUpComingActivityModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityFilterTypeModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityListModel
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.WaitingAdvisoryActivitiesListModel
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.WaitingConsultationListModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Lecturer home dashboard; the lecturer is taken from the token.
 */
interface DashboardLectureDataSource {
    /**
     * The badge count arrives as the envelope's Int data.
     */
    @GET("notification/badge")
    suspend fun getNotificationBadge(): Response<BaseModel<Int>>

    @GET("lecturer/statistic")
    suspend fun getStatistic(): Response<BaseModel<StatisticModel>>

    @GET("lecturer/waiting-counseling")
    suspend fun getWaitingAdvisory(): Response<BaseModel<List<DataAdvisoryModel>>>

    /**
     * Page is nullable; Retrofit leaves a null query value out of the URL, so null sends no Page
     * parameter at all.
     */
    @GET("lecturer/waiting-counseling/list")
    suspend fun getWaitingAdvisoryList(@Query("Page") page: Int?): Response<BaseModel<WaitingAdvisoryActivitiesListModel>>

    @GET("lecturer/waiting-consultation")
    suspend fun getWaitingConsultation(): Response<BaseModel<List<DataConsultationModel>>>

    @GET("lecturer/waiting-consultation/list")
    suspend fun getWaitingConsultationList(@Query("Page") page: Int?): Response<BaseModel<WaitingConsultationListModel>>

    @GET("lecturer/upcoming-activity")
    suspend fun getUpComingActivity(): Response<BaseModel<List<DataUpComingActivityModel>>>

    /**
     * Unlike the other list calls, page is required here; a null type is left out of the query, so
     * the request carries no Type filter.
     */
    @GET("lecturer/upcoming-activity/list")
    suspend fun getUpComingActivityList(
        @Query("Page") page: Int,
        @Query("Type") type: String?
    ): Response<BaseModel<UpComingActivityListModel>>

    /**
     * Returns the filter choices that can be passed as type to getUpComingActivityList.
     */
    @GET("lecturer/upcoming-activity/type")
    suspend fun getUpComingActivityType(): Response<BaseModel<List<UpComingActivityFilterTypeModel>>>

    /**
     * The reply's data is typed Any because the caller only needs the envelope's success, message
     * and status.
     */
    @POST("user/logout")
    suspend fun userLogout(@Body fcmToken: FCMTokenModel?): Response<BaseModel<Any>>
}

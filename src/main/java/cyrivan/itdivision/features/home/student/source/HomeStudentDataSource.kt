/*
 * Declares Retrofit calls for the student home: the notification badge count, the home data and
 * logout.
 */
package cyrivan.itdivision.features.home.student.source

import com.radyalabs.base.model.BaseModel
import cyrivan.itdivision.features.home.student.model.FCMTokenModel
import cyrivan.itdivision.features.home.student.model.StudentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Student home; the student is taken from the token.
 */
interface HomeStudentDataSource {
    @GET("notification/badge")
    suspend fun getNotificationBadge(): Response<BaseModel<Int>>

    @GET("student/home")
    suspend fun getHomeStudent(): Response<BaseModel<StudentResponse>>

    /**
     * Logout posts the FCM token model. Like the other calls, it returns the raw Response for the
     * caller to check.
     */
    @POST("user/logout")
    suspend fun userLogout(@Body fcmToken: FCMTokenModel): Response<BaseModel<Any>>
}

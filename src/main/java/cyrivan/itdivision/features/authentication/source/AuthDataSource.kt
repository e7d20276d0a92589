/*
 * Declares the authentication and profile HTTP calls as a Retrofit interface whose suspend methods
 * must be called from a coroutine. Each call returns a Response wrapping BaseModel, so callers
 * check the HTTP status before reading the body. goLogin returns the token Payload, and the other
 * calls fetch user, student or lecturer data or register a push token.
 */
package cyrivan.itdivision.features.authentication.source

import cyrivan.itdivision.features.authentication.model.FCMTokenModel
import cyrivan.itdivision.features.authentication.model.LoginModel
import cyrivan.itdivision.features.authentication.model.Payload
import cyrivan.itdivision.features.authentication.model.UserModel
import cyrivan.itdivision.features.student.detail.model.LecturerDetailModel
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel

import com.radyalabs.base.model.BaseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthDataSource {

    /**
     * Retrofit URL-encodes the BinusianID query value before sending it.
     */
    @GET("lecturer/detail")
    suspend fun getLecturerDetail(
        @Query("BinusianID") binusianID: String,
    ): Response<BaseModel<LecturerDetailModel>>

    @GET("student/detail")
    suspend fun getStudentDetail(
        @Query("AccessID") accessID: String,
    ): Response<BaseModel<StudentDetailModel>>

    /**
     * Takes no arguments and returns the access id as BaseModel's String payload.
     */
    @GET("student/access-id")
    suspend fun getStudentAccessID(): Response<BaseModel<String>>

    @GET("user/me")
    suspend fun getUser(): Response<BaseModel<UserModel>>

    /**
     * The response type is Any, so no typed payload is parsed from the result.
     */
    @POST("user/register-push-token")
    suspend fun registerFCMToken(@Body body: FCMTokenModel): Response<BaseModel<Any>>

    @POST("auth/login/mobile")
    suspend fun goLogin(@Body body: LoginModel): Response<BaseModel<Payload>>

}

/*
 * Declares the Retrofit endpoints behind the advisory (counselling) and consultation screens:
 * three student list reads keyed by AccessID, two detail reads keyed by the record's ID, and four
 * multipart writes that add or verify a record. Each call is a suspend function that returns the
 * raw Response, so callers must check the HTTP status and unwrap BaseModel themselves.
 */
package cyrivan.itdivision.features.student.consultation.source

import com.radyalabs.base.model.BaseModel
import cyrivan.itdivision.features.student.consultation.model.CounsellingAndConsultationModel
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationDetailModel
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationListModel
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingDetailModel
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingListModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Counselling (spelled "counseling" on the wire) is with the mentor, consultation with a
 * promotor-team member. List calls take the student's AccessID; add/verify forms are multipart
 * with an optional "Attachment" file part.
 */
interface CounsellingAndConsultationDataSource {
    /**
     * Both types together in one list, unlike the two per-type reads below.
     */
    @GET("student/counseling-consultation")
    suspend fun apiListCounsellingAndConsultation(@Query("AccessID") id: String): Response<BaseModel<List<CounsellingAndConsultationModel>>>

    @GET("student/counseling")
    suspend fun apiCounsellingList(@Query("AccessID") id: String): Response<BaseModel<List<CounsellingListModel>>>

    @GET("student/consultation")
    suspend fun apiConsultationList(@Query("AccessID") id: String): Response<BaseModel<List<ConsultationListModel>>>

    /**
     * Detail reads take the record's own ID, not the student's AccessID.
     */
    @GET("counseling/detail")
    suspend fun apiDetailCounselling(@Query("ID") id: String): Response<BaseModel<CounsellingDetailModel>>

    @GET("consultation/detail")
    suspend fun apiDetailConsultation(@Query("ID") id: String): Response<BaseModel<ConsultationDetailModel>>

    @Multipart
    @POST("counseling/add")
    suspend fun apiSendCounselling(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Response<BaseModel<Any>>

    /**
     * Same map-and-file shape as the counselling add; only the path differs.
     */
    @Multipart
    @POST("consultation/add")
    suspend fun apiSendConsultation(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Response<BaseModel<Any>>

    /**
     * Verification has its own path but takes the same parts as add, so one way of building the
     * form serves both.
     */
    @Multipart
    @POST("counseling/verify")
    suspend fun apiCounselingVerify(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Response<BaseModel<Any>>

    /**
     * Consultation counterpart of the counselling verify, with an identical signature.
     */
    @Multipart
    @POST("consultation/verify")
    suspend fun apiConsultationVerify(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Response<BaseModel<Any>>
}

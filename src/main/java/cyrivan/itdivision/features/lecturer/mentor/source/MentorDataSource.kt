/*
 * Declares the Retrofit endpoints the lecturer's mentor screens call: one that returns statistics
 * and four that return student lists. The four list calls differ only in path, and each sends the
 * same BinusianID query parameter. Each is a suspend function returning Response, so a non-2xx
 * HTTP status comes back as a value to check rather than being thrown.
 */
package cyrivan.itdivision.features.lecturer.mentor.source

import cyrivan.itdivision.features.lecturer.common.model.StaticNumberTabModel
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel
import com.radyalabs.base.model.BaseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MentorDataSource {
    /**
     * Takes no parameters, so the request carries no user identifier.
     */
    @GET("lecturer/statistic")
    suspend fun apiStaticTabNumber(): Response<BaseModel<StaticNumberTabModel>>

    /**
     * The binusianId goes out as the query string value, as in ?BinusianID=<value>.
     */
    @GET("lecturer/mentored-student")
    suspend fun apiMentorList(
        @Query("BinusianID") binusianId: String
    ): Response<BaseModel<MutableList<StudentStatusModel>>>

    @GET("lecturer/promotored-student")
    suspend fun apiMentorPromoter(
        @Query("BinusianID") binusianId: String
    ): Response<BaseModel<MutableList<StudentStatusModel>>>

    @GET("lecturer/co-promotored1-student")
    suspend fun apiMentorCoPromoter1(
        @Query("BinusianID") binusianId: String
    ): Response<BaseModel<MutableList<StudentStatusModel>>>

    @GET("lecturer/co-promotored2-student")
    suspend fun apiMentorCoPromoter2(
        @Query("BinusianID") binusianId: String
    ): Response<BaseModel<MutableList<StudentStatusModel>>>
}

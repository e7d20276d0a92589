/*
 * Declares the Retrofit endpoints that return a wrapped list of student status models. Both are
 * suspend GET calls that take the lecturer's BinusianID as a query parameter.
 */
package cyrivan.itdivision.features.lecturer.examiner.source

import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel
import com.radyalabs.base.model.BaseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ExaminerSource {

    @GET("lecturer/examined1-student")
    suspend fun listStudentExamined1(
            @Query("BinusianID") binusianID: String
    ): Response<BaseModel<List<StudentStatusModel>>>

    /**
     * Same parameter and response shape as the call above, but it hits the examined2 path.
     */
    @GET("lecturer/examined2-student")
    suspend fun listStudentExamined2(
            @Query("BinusianID") binusianID: String
    ): Response<BaseModel<List<StudentStatusModel>>>
}

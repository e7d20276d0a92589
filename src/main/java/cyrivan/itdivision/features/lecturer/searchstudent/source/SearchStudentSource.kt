/*
 * Retrofit interface that searches students by keyword, returning the raw Response so callers can
 * check HTTP status before reading the BaseModel body.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.source

import cyrivan.itdivision.features.lecturer.searchstudent.model.SearchStudentListModel
import com.radyalabs.base.model.BaseModel
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response

interface SearchStudentSource {
    /**
     * A null keyword makes Retrofit leave the Keyword query parameter out of the request.
     */
    @GET("lecturer/search-student")
    suspend fun searchStudent(
        @Query("Keyword") keyword: String?
    ): Response<BaseModel<List<SearchStudentListModel>>>
}

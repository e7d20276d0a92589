/*
 * Declares one Retrofit call, GET student/documents, with a nullable AccessID and nullable list
 * elements, returning the raw Response.
 */
package cyrivan.itdivision.features.student.documents.source

import com.radyalabs.base.model.BaseModel
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DocumentsDataSource {
    @GET("student/documents")
    suspend fun getStudentDocuments(@Query("AccessID") sidNumber: String?): Response<BaseModel<List<DocumentsListModel?>>>
}

/*
 * Declares the Retrofit calls for student publications: a multipart upload, a detail fetch by
 * access and menu IDs, and a list fetch by access ID. Each one suspends and returns the raw
 * Response wrapping BaseModel, so callers check the HTTP status and body themselves.
 */
package cyrivan.itdivision.features.student.publication.source

import cyrivan.itdivision.features.student.publication.model.PublicationDetailModel
import cyrivan.itdivision.features.student.publication.model.PublicationListModel
import com.radyalabs.base.model.BaseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface PublicationSource {
    @Multipart
    @POST("publication/add")
    suspend fun addPublication(@PartMap parameters : Map<String, @JvmSuppressWildcards RequestBody?>, @Part files: MultipartBody.Part?): Response<BaseModel<Any>>

    @GET("student/publication/get")
    suspend fun getDetailPublication(@Query("AccessID")accessId:String, @Query("MenuID")menuId:String): Response<BaseModel<PublicationDetailModel>>

    @GET("student/menu/publication")
    suspend fun getListPublication(@Query("AccessID") accessId: String) : Response<BaseModel<List<PublicationListModel>>>
}

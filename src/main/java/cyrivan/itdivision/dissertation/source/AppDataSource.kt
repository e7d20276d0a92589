/*
 * Retrofit service whose suspend call fetches the current app versions from GET app/version,
 * returning the Retrofit Response around a BaseModel.
 */
package cyrivan.itdivision.dissertation.source

import cyrivan.itdivision.dissertation.model.AppVersionModel
import com.radyalabs.base.model.BaseModel
import retrofit2.Response
import retrofit2.http.GET

interface AppDataSource {

    @GET("app/version")
    suspend fun getAppVersions() : Response<BaseModel<AppVersionModel>>

}

/*
 * Produces the DashboardLectureDataSource HTTP service by reusing the container's OkHttpClient,
 * pointing Retrofit at the API base URL with Gson conversion, and generating the interface
 * implementation; ServiceBinding makes it a single, so this runs once per container.
 */
package app.home.lecturer.di

import retrofit2.converter.gson.GsonConverterFactory
import cyrivan.itdivision.features.home.lecturer.source.DashboardLectureDataSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds a [Retrofit] instance and creates the
 * [DashboardLectureDataSource] service from it
 */
object RetrofitServiceDefinition : (Scope, DefinitionParameters) -> DashboardLectureDataSource {
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters
    ): DashboardLectureDataSource {
        val okHttpClient = scope.get<OkHttpClient>()
        // The base URL ends in a slash, as Retrofit requires, so relative endpoint paths in
        // DashboardLectureDataSource resolve under api/.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://thesis-api.campus.example/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(DashboardLectureDataSource::class.java)
    }
}

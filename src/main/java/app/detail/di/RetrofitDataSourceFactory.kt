/*
 * Builds the Retrofit-backed StudentDataSource. Retrofit uses the OkHttpClient from the Koin scope
 * and Gson to convert bodies, then generates an implementation of the StudentDataSource interface.
 * AppModule registers it as a single, so this builder runs once.
 */
package app.detail.di

import cyrivan.itdivision.features.student.detail.source.StudentDataSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitDataSourceFactory : (Scope, DefinitionParameters) -> StudentDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentDataSource {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://service.example/api/")
            .client(scope.get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(StudentDataSource::class.java)
    }
}

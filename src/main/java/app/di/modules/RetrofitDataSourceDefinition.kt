/*
 * Creates the AppDataSource API client from Retrofit, using the OkHttpClient resolved from Koin
 * and Gson for JSON conversion.
 */
package app.di.modules

import cyrivan.itdivision.dissertation.source.AppDataSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitDataSourceDefinition : (Scope, DefinitionParameters) -> AppDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDataSource {
        val okHttpClient: OkHttpClient = scope.get()
        return Retrofit.Builder().run {
            // Retrofit rejects a base URL without a trailing slash, and relative endpoint paths
            // resolve against this api/ path.
            baseUrl("https://app-api.example/api/")
            client(okHttpClient)
            addConverterFactory(GsonConverterFactory.create())
            build()
        }.create(AppDataSource::class.java)
    }
}

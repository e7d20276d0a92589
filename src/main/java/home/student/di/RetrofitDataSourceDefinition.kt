/*
 * Creates the HomeStudentDataSource as a Retrofit proxy that sends requests through the scope's
 * OkHttpClient and parses response bodies with Gson.
 */
package home.student.di

import retrofit2.converter.gson.GsonConverterFactory
import cyrivan.itdivision.features.home.student.source.HomeStudentDataSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RetrofitDataSourceDefinition : Function2<Scope, DefinitionParameters, HomeStudentDataSource> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeStudentDataSource {
        // Relative endpoint paths on HomeStudentDataSource resolve against this base URL, which is
        // why it ends with a slash.
        val apiBuilder = Retrofit.Builder()
            .baseUrl("https://dissertation-api.example/api/")
            .client(scope.get<OkHttpClient>())
        val retrofit = apiBuilder.addConverterFactory(GsonConverterFactory.create()).build()
        return retrofit.create(HomeStudentDataSource::class.java)
    }
}

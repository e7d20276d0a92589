/*
 * Builds the documents data source for Koin: the OkHttpClient comes from the calling scope, a
 * Retrofit builder is made on a fixed base URL, a Gson converter is added and the service
 * interface is created from it. DocumentsModule declares it as a Single definition.
 */
package app.documents.di

import cyrivan.itdivision.features.student.documents.source.DocumentsDataSource
import okhttp3.OkHttpClient
import app.util.text.AppUtils
import org.koin.core.scope.Scope
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

internal object DataSourceFactory : (Scope, ParametersHolder) -> DocumentsDataSource {
    /**
     * Builds the service on the scope's OkHttpClient; the base URL ends with "/", which Retrofit
     * needs to resolve relative paths.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DocumentsDataSource {
        val builder = AppUtils.createHttpBuilder(
            "https://thesis-api.example/api/",
            AppUtils.resolveService(p1, "\$receiver", p2, "it", OkHttpClient::class.java, null, null) as OkHttpClient
        )
        // Gson turns JSON response bodies into the service's return types.
        val converterFactory = GsonConverterFactory.create()
        return AppUtils.registerAndCreate(builder.converterFactories(), converterFactory, builder, "retrofit", DocumentsDataSource::class.java) as DocumentsDataSource
    }
}

/*
 * Builds the Retrofit implementation of PublicationSource on top of the OkHttpClient resolved from
 * the Koin scope, decoding JSON with Gson.
 */
package k3.publication.di

import cyrivan.itdivision.features.student.publication.source.PublicationSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PublicationSourceFactory: Function2<Scope, DefinitionParameters, PublicationSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PublicationSource = Retrofit.Builder()
        .baseUrl("https://publication-api.example/api/")
        .client(scope.get<OkHttpClient>())
        .run {
            // The converter has to be added before build(); without it Retrofit cannot map
            // response bodies to model types.
            addConverterFactory(GsonConverterFactory.create())
            build()
        }.create(
            PublicationSource::class.java
        )
}

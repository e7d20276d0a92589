/*
 * Creates the ReviewerSource HTTP client. Retrofit is configured with the base URL, the
 * OkHttpClient from the scope and a Gson converter, and then generates an implementation of the
 * ReviewerSource interface.
 */
package dissertation.reviewer.di

import cyrivan.itdivision.features.lecturer.reviewer.source.ReviewerSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitReviewerSourceDefinition : Function2<Scope, DefinitionParameters, ReviewerSource> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewerSource {
        // Retrofit requires the base URL to end in a slash, and the endpoint paths in
        // ReviewerSource are resolved relative to it.
        return Retrofit.Builder()
            .baseUrl("https://dissertationapi.example/api/")
            .client(scope.get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ReviewerSource::class.java)
    }

    /** Get unique instance of [RetrofitReviewerSourceDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, ReviewerSource> =
        RetrofitReviewerSourceDefinition()
    }
}

/*
 * Builds the MilestoneSource network client by wrapping the container's OkHttpClient in a Retrofit
 * instance with a Gson converter and a fixed base URL, then returning Retrofit's generated
 * implementation of the MilestoneSource interface.
 */
package app.di.factories

import retrofit2.converter.gson.GsonConverterFactory
import cyrivan.itdivision.features.student.milestone.source.MilestoneSource
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class MilestoneSourceProvider : Lambda<MilestoneSource>(2),
    ((Scope, DefinitionParameters) -> MilestoneSource) {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MilestoneSource {
        return p1.run {
            // Resolution fails here if no OkHttpClient is declared in the container.
            val okHttpClient: OkHttpClient = get<OkHttpClient>()
            val factoryRetrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://dissertationapi.apps.campus.example/api/")
                .client(okHttpClient)
                .build()
            // Because SourceBinding declares MilestoneSource as Single, this builder runs once per
            // container, not once per request.
            factoryRetrofit.create(MilestoneSource::class.java)
        }
    }

    companion object {
        val instance = MilestoneSourceProvider()
    }
}

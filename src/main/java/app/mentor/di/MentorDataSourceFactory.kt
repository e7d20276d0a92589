/*
 * Builds the MentorDataSource for Koin as a Retrofit implementation of that interface. Gson parses
 * the JSON bodies, and the HTTP calls go through the OkHttpClient taken from the same Koin scope.
 */
package app.mentor.di

import cyrivan.itdivision.features.lecturer.mentor.source.MentorDataSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MentorDataSourceFactory : (Scope, DefinitionParameters) -> MentorDataSource {
    override fun invoke(receiver: Scope, it: DefinitionParameters): MentorDataSource {
        val retrofit = Retrofit.Builder()
                .baseUrl("https://dissertationapi.example/api/")
                .client(receiver.get<OkHttpClient>())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(MentorDataSource::class.java)
    }
}

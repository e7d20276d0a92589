/*
 * Builds the Retrofit-backed EventDataSource for Koin. It takes the shared OkHttpClient from the
 * scope, adds a Gson converter for JSON bodies, and lets Retrofit generate the interface
 * implementation.
 */
package app.student.event.di

import retrofit2.converter.gson.GsonConverterFactory
import cyrivan.itdivision.features.student.event.source.EventDataSource

import okhttp3.OkHttpClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object EventDataSourceFactory : (Scope, DefinitionParameters) -> EventDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventDataSource {
        // The client must already be registered in the scope, or resolving this definition fails.
        val client: OkHttpClient = scope.get()
        return Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EventDataSource::class.java)
    }
}

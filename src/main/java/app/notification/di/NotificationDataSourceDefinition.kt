/*
 * Builds a Retrofit-backed NotificationDataSource that reuses the Koin-bound OkHttpClient and
 * parses JSON bodies with Gson.
 */
package app.notification.di

import cyrivan.itdivision.features.home.notification.source.NotificationDataSource
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val NotificationDataSourceDefinition: Definition<NotificationDataSource> = {
    val retrofit = Retrofit.Builder()
        .baseUrl("https://dissertationapi.apps.campus.example/api/")
        .client(get<OkHttpClient>())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    retrofit.create(NotificationDataSource::class.java)
}

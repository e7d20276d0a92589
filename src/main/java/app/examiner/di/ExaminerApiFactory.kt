/*
 * Koin definition that builds Retrofit on the shared OkHttpClient with Gson conversion, then
 * returns an ExaminerSource implementation generated from that interface.
 */
package app.examiner.di

import cyrivan.itdivision.features.lecturer.examiner.source.ExaminerSource
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal val ExaminerApiFactory: Definition<ExaminerSource> = {
    val retrofit = Retrofit.Builder()
        .baseUrl("https://server.example/")
        .client(get<OkHttpClient>())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    retrofit.create(ExaminerSource::class.java)
}

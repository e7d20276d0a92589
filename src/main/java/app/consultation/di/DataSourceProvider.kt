/*
 * Builds the Retrofit implementation of CounsellingAndConsultationDataSource on the container's
 * OkHttpClient with a Gson converter. It is registered as a single, so this runs once per
 * container.
 */
package app.consultation.di

import retrofit2.converter.gson.GsonConverterFactory
import cyrivan.itdivision.features.student.consultation.source.CounsellingAndConsultationDataSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DataSourceProvider : Function2<Scope, DefinitionParameters, CounsellingAndConsultationDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CounsellingAndConsultationDataSource {
        val retrofit = Retrofit.Builder()
                .baseUrl("https://api.university.example/api/")
                .client(scope.get<OkHttpClient>())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        return retrofit.create(CounsellingAndConsultationDataSource::class.java)
    }

}

/*
 * Builds the ConsultationApi singleton as a CounsellingAndConsultationRepositoryImpl that combines
 * the Retrofit data source, the NetworkStateChecker and the platform download service. Because it
 * resolves the data source, the definition from contextDefinition must be loaded as well.
 */
package app.consultation.di

import android.content.Context
import app.consultation.remote.ConsultationApi
import app.consultation.remote.CounsellingAndConsultationRepositoryImpl
import app.network.NetworkStateChecker
import cyrivan.itdivision.features.student.consultation.source.CounsellingAndConsultationDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryProvider : Function2<Scope, DefinitionParameters, ConsultationApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsultationApi {
        val dataSource = scope.get<CounsellingAndConsultationDataSource>()
        val networkStateChecker = scope.get<NetworkStateChecker>()
        // The download service is handed over without a cast
        val dm = scope.androidContext().getSystemService(Context.DOWNLOAD_SERVICE)
        return CounsellingAndConsultationRepositoryImpl(dataSource, networkStateChecker, dm)
    }

}

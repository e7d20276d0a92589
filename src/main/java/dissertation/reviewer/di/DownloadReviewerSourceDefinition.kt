/*
 * Builds the singleton ReviewerRepository for Koin: it resolves the ReviewerSource and
 * NetworkStateChecker from the calling scope, looks up the Android download system service, and
 * passes all three to ReviewerRepositoryImpl.
 */
package dissertation.reviewer.di

import lecturer.reviewer.repository.ReviewerRepository
import lecturer.reviewer.repository.ReviewerRepositoryImpl
import cyrivan.itdivision.features.lecturer.reviewer.source.ReviewerSource
import app.network.NetworkStateChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DownloadReviewerSourceDefinition : Function2<Scope, DefinitionParameters, ReviewerRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewerRepository {
        val source = scope.get<ReviewerSource>()
        val networkStateChecker = scope.get<NetworkStateChecker>()
        // The service is fetched by its string name, so the result is an untyped, possibly null
        // object that is passed to the constructor without a cast.
        val downloadManager = scope.androidContext().getSystemService("download")

        return ReviewerRepositoryImpl(
            source,
            networkStateChecker,
            downloadManager
        )
    }

    /** Get unique instance of [DownloadReviewerSourceDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, ReviewerRepository> =
        DownloadReviewerSourceDefinition()
    }
}

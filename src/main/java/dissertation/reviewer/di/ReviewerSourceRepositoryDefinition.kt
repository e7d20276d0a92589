/*
 * Builds the ReviewerListRepository singleton as a ReviewerRepositoryDummyImpl that wraps the
 * ReviewerService binding and the NetworkStateChecker.
 */
package dissertation.reviewer.di

import app.reviewer.remote.ReviewerService
import lecturer.reviewer.repository.ReviewerListRepository
import lecturer.reviewer.repository.ReviewerRepositoryDummyImpl
import app.network.NetworkStateChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ReviewerSourceRepositoryDefinition : Function2<Scope, DefinitionParameters, ReviewerListRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewerListRepository {
        // Because this definition is single, the service and the checker are resolved once, on the
        // first request for ReviewerListRepository, and that repository is reused for every later
        // lookup in the same Koin context.
        return ReviewerRepositoryDummyImpl(
            scope.get<ReviewerService>(),
            scope.get<NetworkStateChecker>()
        )
    }

    /** Get unique instance of [ReviewerSourceRepositoryDefinition] */
    companion object {
        val instance: Function2<Scope, DefinitionParameters, ReviewerListRepository> =
            ReviewerSourceRepositoryDefinition()
    }
}

/*
 * Supplies the ReviewerService implementation. Each call returns a new FakeReviewerService, but
 * because RemoteSourceRegistration declares it single, Koin calls this once and reuses that
 * instance.
 */
package dissertation.reviewer.di

import app.reviewer.remote.FakeReviewerService
import app.reviewer.remote.ReviewerService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ReviewerLocalSourceDefinition : Function2<Scope, DefinitionParameters, ReviewerService> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewerService {
        return FakeReviewerService()
    }

    /** Get unique instance of [ReviewerLocalSourceDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, ReviewerService> =
        ReviewerLocalSourceDefinition()
    }
}

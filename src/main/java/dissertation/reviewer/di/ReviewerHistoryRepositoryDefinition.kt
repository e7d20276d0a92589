/*
 * Builds AttachmentViewModel directly on MilestoneApi. Unlike the other view models in
 * RepositoryRegistration, it goes through neither reviewer repository nor the NetworkStateChecker
 * they hold.
 */
package dissertation.reviewer.di

import app.reviewer.evmevo.AttachmentViewModel
import app.evmevo.data.MilestoneApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ReviewerHistoryRepositoryDefinition : Function2<Scope, DefinitionParameters, AttachmentViewModel> {

    /**
     * Injection parameters are not read, and each call builds a new view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttachmentViewModel {
        return AttachmentViewModel(scope.get<MilestoneApi>())
    }

    /** Get unique instance of [ReviewerHistoryRepositoryDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, AttachmentViewModel> =
        ReviewerHistoryRepositoryDefinition()
    }
}

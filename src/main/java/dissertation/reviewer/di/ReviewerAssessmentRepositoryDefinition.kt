package dissertation.reviewer.di

import lecturer.reviewer.repository.ReviewerRepository
import app.reviewer.evmevo.EvmevoDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * EvmevoDetailViewModel gets the same ReviewerRepository instance as EvmevoListViewModel,
 * since that repository is declared single.
 */
internal class ReviewerAssessmentRepositoryDefinition : Function2<Scope, DefinitionParameters, EvmevoDetailViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): EvmevoDetailViewModel {
        return EvmevoDetailViewModel(scope.get<ReviewerRepository>())
    }

    /** Get unique instance of [ReviewerAssessmentRepositoryDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, EvmevoDetailViewModel> =
        ReviewerAssessmentRepositoryDefinition()
    }
}

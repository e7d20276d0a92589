package dissertation.reviewer.di

import lecturer.reviewer.repository.ReviewerRepository
import app.reviewer.evmevo.EvmevoListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds EvmevoListViewModel on the shared ReviewerRepository singleton. Definition parameters
 * passed at injection are ignored.
 */
internal class ReviewerGradeRepositoryDefinition : Function2<Scope, DefinitionParameters, EvmevoListViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): EvmevoListViewModel {
        return EvmevoListViewModel(scope.get<ReviewerRepository>())
    }

    /** Get unique instance of [ReviewerGradeRepositoryDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, EvmevoListViewModel> =
        ReviewerGradeRepositoryDefinition()
    }
}

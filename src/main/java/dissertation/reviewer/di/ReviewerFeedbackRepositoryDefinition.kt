package dissertation.reviewer.di

import lecturer.reviewer.repository.ReviewerListRepository
import reviewer.viewmodel.ReviewerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ReviewerViewModel receives whatever ReviewerService is bound to, through
 * ReviewerListRepository, not ReviewerRepository.
 */
internal class ReviewerFeedbackRepositoryDefinition : Function2<Scope, DefinitionParameters, ReviewerViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewerViewModel {
        // Each call builds a new view model, while the repository singleton is shared.
        return ReviewerViewModel(scope.get<ReviewerListRepository>())
    }

    /** Get unique instance of [ReviewerFeedbackRepositoryDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, ReviewerViewModel> =
        ReviewerFeedbackRepositoryDefinition()
    }
}

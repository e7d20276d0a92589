/*
 * Builds QualityControlDetailViewModel from two dependencies resolved at creation time: the shared
 * ReviewerRepository singleton and StudentRepository.
 */
package dissertation.reviewer.di

import lecturer.reviewer.repository.ReviewerRepository
import app.qualitycontrol.viewmodel.QualityControlDetailViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ReviewerDownloadRepositoryDefinition : Function2<Scope, DefinitionParameters, QualityControlDetailViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): QualityControlDetailViewModel {
        // The arguments are passed by position in the constructor's order. If either type cannot
        // be resolved, Koin throws here and the view model is not created.
        return QualityControlDetailViewModel(
            scope.get<ReviewerRepository>(),
            scope.get<StudentRepository>()
        )
    }

    /** Get unique instance of [ReviewerDownloadRepositoryDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, QualityControlDetailViewModel> =
        ReviewerDownloadRepositoryDefinition()
    }
}

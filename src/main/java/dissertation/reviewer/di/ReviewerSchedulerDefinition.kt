/*
 * Builds QualityControlViewModel on the shared ReviewerRepository singleton, so it holds the same
 * repository instance as the Evmevo list and detail view models.
 */
package dissertation.reviewer.di

import lecturer.reviewer.repository.ReviewerRepository
import app.qualitycontrol.viewmodel.QualityControlViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ReviewerSchedulerDefinition : Function2<Scope, DefinitionParameters, QualityControlViewModel> {

    /**
     * Definition parameters are ignored, so callers cannot vary the repository per screen.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QualityControlViewModel {
        return QualityControlViewModel(scope.get<ReviewerRepository>())
    }

    /** Get unique instance of [ReviewerSchedulerDefinition] */
    companion object { val instance: Function2<Scope, DefinitionParameters, QualityControlViewModel> =
        ReviewerSchedulerDefinition()
    }
}

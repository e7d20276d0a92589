/*
 * Koin factory that builds ConsultationViewModel from the ConsultationApi singleton alone and
 * ignores any definition parameters passed when the view model is requested.
 */
package app.consultation.di

import app.consultation.remote.ConsultationApi
import app.consultation.viewmodel.consultation.ConsultationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ListUseCaseProvider : Function2<Scope, DefinitionParameters, ConsultationViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsultationViewModel {
        return ConsultationViewModel(scope.get<ConsultationApi>())
    }

}

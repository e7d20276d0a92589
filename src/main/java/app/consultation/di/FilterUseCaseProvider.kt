/*
 * Koin factory that builds VerifyRejectViewModel from the ConsultationApi singleton alone and
 * ignores any definition parameters passed when the view model is requested.
 */
package app.consultation.di

import app.consultation.remote.ConsultationApi
import app.consultation.viewmodel.VerifyRejectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FilterUseCaseProvider : Function2<Scope, DefinitionParameters, VerifyRejectViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VerifyRejectViewModel {
        return VerifyRejectViewModel(scope.get<ConsultationApi>())
    }

}

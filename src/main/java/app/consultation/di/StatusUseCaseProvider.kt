package app.consultation.di

import app.consultation.remote.ConsultationApi
import app.consultation.viewmodel.ConsultationDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ConsultationDetailViewModel is created from ConsultationApi only. Definition parameters stay
 * unused.
 */
object StatusUseCaseProvider : Function2<Scope, DefinitionParameters, ConsultationDetailViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsultationDetailViewModel {
        return ConsultationDetailViewModel(scope.get<ConsultationApi>())
    }

}

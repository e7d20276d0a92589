/*
 * Supplies the factory that ConsultationModule registers for the detail view model, pulling the
 * shared ConsultationApi from the scope on each request.
 */
package app.consultation.di

import app.consultation.remote.ConsultationApi
import app.consultation.viewmodel.CounsellingAndConsultationDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * CounsellingAndConsultationDetailViewModel is created from ConsultationApi only. Definition parameters stay
 * unused.
 */
object StatusUseCaseProvider : Function2<Scope, DefinitionParameters, CounsellingAndConsultationDetailViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CounsellingAndConsultationDetailViewModel {
        // scope.get throws if no ConsultationApi definition is loaded in the container.
        return CounsellingAndConsultationDetailViewModel(scope.get<ConsultationApi>())
    }

}

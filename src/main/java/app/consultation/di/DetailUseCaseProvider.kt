/*
 * Koin factory for CounsellingAndConsultationViewModel that passes it the ConsultationApi
 * singleton and StudentRepository from the scope. Definition parameters are ignored, so values
 * passed at injection have no effect.
 */
package app.consultation.di

import app.consultation.remote.ConsultationApi
import app.consultation.viewmodel.CounsellingAndConsultationViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailUseCaseProvider : Function2<Scope, DefinitionParameters, CounsellingAndConsultationViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CounsellingAndConsultationViewModel {
        return CounsellingAndConsultationViewModel(scope.get<ConsultationApi>(), scope.get<StudentRepository>())
    }

}

/*
 * Koin factory for ConsultationAddViewModel that passes it the ConsultationApi singleton and
 * StudentRepository resolved from the scope. Any definition parameters are ignored.
 */
package app.consultation.di

import app.consultation.remote.ConsultationApi
import app.consultation.viewmodel.ConsultationAddViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubmitUseCaseProvider : Function2<Scope, DefinitionParameters, ConsultationAddViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsultationAddViewModel {
        return ConsultationAddViewModel(scope.get<ConsultationApi>(), scope.get<StudentRepository>())
    }

}

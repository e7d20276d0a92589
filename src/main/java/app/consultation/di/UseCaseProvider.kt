/*
 * Koin factory for CounsellingViewModel that passes it the ConsultationApi singleton and
 * StudentRepository, resolved from the scope on every request. Definition parameters are ignored.
 */
package app.consultation.di

import app.consultation.remote.ConsultationApi
import app.consultation.viewmodel.counselling.CounsellingViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseProvider : Function2<Scope, DefinitionParameters, CounsellingViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CounsellingViewModel {
        return CounsellingViewModel(scope.get<ConsultationApi>(), scope.get<StudentRepository>())
    }

}

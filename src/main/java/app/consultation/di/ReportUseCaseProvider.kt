/*
 * Koin factory that builds CounselingInfoViewModel from StudentRepository only. Unlike the other
 * providers it needs no ConsultationApi, and it ignores definition parameters.
 */
package app.consultation.di

import app.consultation.viewmodel.CounselingInfoViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReportUseCaseProvider : Function2<Scope, DefinitionParameters, CounselingInfoViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CounselingInfoViewModel {
        return CounselingInfoViewModel(scope.get<StudentRepository>())
    }

}

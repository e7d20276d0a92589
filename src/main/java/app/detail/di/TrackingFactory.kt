/*
 * Creates StudentProfileViewModel from the scope's StudentRepository alone, ignoring definition
 * parameters; AppModule registers it as a viewModel definition.
 */
package app.detail.di

import app.student.data.StudentRepository
import app.studentdetail.viewmodel.StudentProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TrackingFactory : (Scope, DefinitionParameters) -> StudentProfileViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentProfileViewModel {
        return StudentProfileViewModel(scope.get<StudentRepository>())
    }
}
